/*
 * Lets the user write a report with a title, content and up to six images or one video, then
 * uploads the media and creates the report through the presenter. mData backs the grid and keeps a
 * placeholder item with path "default" as the add tile while there is room; picker results,
 * preview results, deletions and submit all rewrite or read it. submit passes through LoginAspect,
 * and its body picks a path: a video gets an upload policy and is posted to the storage host,
 * images are compressed and uploaded, and no media creates the report directly. fileRecord carries
 * the title, content and upload details between these asynchronous steps.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonsdk.core.EventBusHub;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.commonpage.mvp.webview.GlideFactSubEngine;
import com.fenmevik.component.fact.mvp.FactSubmit.di.DaggerFactSubmitComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UpLoadFacFileRecord;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.mediapicker.SmartMediaPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.simple.eventbus.EventBus;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/report/report_submit_fragment")
public class FactSubmitTwoFragment extends BaseLazyLoadFragment<FactSubmitPresenter> implements FactSubmitContract.View {
  
  /**
   * Filled by the route injector; createtipSuccess checks it for null before tracking.
   */
  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;
    
  @BindView(R2.id.et_fact_title) AppCompatEditText mFactTitle;//标题
  @BindView(R2.id.et_fact_content) AppCompatEditText mFactContent;//输入的内容
  /**
   * mAdapter and mData come from the Dagger component; every change to mData is followed by
   * notifyDataSetChanged on mAdapter, which treats them as one list.
   */
  @Inject BaseRecyclerAdapter mAdapter;
  @BindView(R2.id.recyclerView) RecyclerView recyclerView;
  @BindView(R2.id.agreement) AppCompatCheckBox agreement;
  /**
   * Created lazily the first time the picker opens; deletions and picker results then adjust its
   * image and video limits for the next opening.
   */
  private SmartMediaPicker.Builder builder;
  
  /**
   * Upper bound on real media items; the placeholder is shown only while the count is below it.
   */
  private int MaxImageSize = 6;
  QMUITipDialog tipDialog = null;
  private long firstTime = 0;
  private UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();
  /**
   * Which input to refocus when the page is shown again: 1 is content, 2 is title, 0 is neither.
   * It starts at 1, so content gets focus on the first showing.
   */
  private int recordFocusView = 1;//记录当前获取焦点的list
  /**
   * Marks an activity result as coming from photo preview; any other successful result is parsed
   * as a media picker result.
   */
  public final static int REQUEST_PREVIEW_CODE = 20;

  @Inject ArrayList<MediaSelectorFile> mData;

  private static JoinPoint.StaticPart ajc$tjp_0;

  static {
    // Builds the static join point for submit once, at class load; Factory.makeJP reuses it on
    // every submit call.
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("FactSubmitTwoFragment.java", FactSubmitTwoFragment.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment", "java.lang.String:java.lang.String", "title:content", "", "void"), 268);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Fills pointService through the route injector; the Dagger component then supplies mAdapter
    // and mData.
    ARouter.getInstance().inject(this);
    DaggerFactSubmitComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.fact_two_fragment_submit;
  }
  
  @Override
  public void lazyLoadData() {
  }
  
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mFactTitle.requestFocus();
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    recyclerView.setAdapter(mAdapter);
    // Seeds the placeholder so an empty grid still shows the add tile.
    mData.add(new MediaSelectorFile("default"));//默认第一个图片为 "添加图片"
    mAdapter.notifyDataSetChanged();
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        // Every tap first asks for storage read and write permission; only when it is granted does
        // the tap open the picker or a preview.
        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean granted) throws Exception {
                if (granted) {
                  if ("default".equals(mData.get(position).path)){
                    goSelectPictureOrVideo();
                  }else {
                    // A two-item list whose first entry is a video gets no preview. Any other tap
                    // on a real item opens a preview at that position with the whole list.
                    if (mData.size()==2){
                      if (mData.get(0).isVideo){
                        return;
                      }else {
                        PhotoPreviewActivity.start(getActivity(),position,mData);
                      }
                    }else {
                      PhotoPreviewActivity.start(getActivity(),position,mData);
                    }
                  }
                } else {
                  ToastUtils.showShort("请允许开启存储权限");
                }
              }
            });
        
      }
    }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<MediaSelectorFile, SubmitFactImgHolder>() {
      @Override public void onBind(final int position, MediaSelectorFile data, SubmitFactImgHolder holder) {
        holder.delete.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Removes the item at the bound position, then restores the placeholder if it was
            // missing, for example after deleting from a full grid of six.
            mData.remove(position);
            if (!mData.contains(new MediaSelectorFile("default"))) {
              mData.add(new MediaSelectorFile("default"));//补充默认图片 "添加图片"
            }
            // Only the placeholder left means no media remain, so the next pick may again include
            // one video.
            if (mData.size() == 1 && mData.contains(new MediaSelectorFile("default"))) {
              //当只有一个空图片时 此时只能添加一个视频
              builder.withMaxVideoSelectable(1);
            }
            // The +1 offsets the placeholder: two images plus the placeholder give size 3, so 6 -
            // 3 + 1 = 4, which is six minus the two images.
            builder.withMaxImageSelectable(MaxImageSize - mData.size() + 1);
            mAdapter.notifyDataSetChanged();
          }
        });
      }
    });
  }
  
  private void goSelectPictureOrVideo() {
    if (builder == null) {
      builder = SmartMediaPicker.builder(this)
          .withMaxImageSelectable(MaxImageSize)         // 最大图片选择数
          .withMaxVideoSelectable(1)         // 视频选择数
          .withCountable(true)                // 显示选择的数量
          .withMaxVideoLength(1000*60*2)         //2分钟,毫秒
          .withMaxVideoSize(100)         //视频最大长度 单位 MB
          .withMaxHeight(20000)         //最大高度
          .withMaxWidth(1920*10)         //最大宽度
          .withMaxImageSize(5)
          .withImageEngine(new GlideFactSubEngine());        // 加载图片的方式
    }
    // Each opening builds a fresh picker from the shared builder, so the latest limits apply.
    builder.build().show();
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if(requestCode ==REQUEST_PREVIEW_CODE){
        // Preview returns the edited list under "preview_result", and that list replaces mData
        // entirely.
        loadAdpater(data.<MediaSelectorFile>getParcelableArrayListExtra("preview_result"));
      }else {
        List<String> picSelects = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);
        ArrayList<MediaSelectorFile> list = new ArrayList<>();
        for (String picSelect : picSelects) {
          MediaSelectorFile mediaSelectorFile = new MediaSelectorFile(picSelect);
          
          // The postfix is the text after the last dot, for example "clip.mp4" gives "mp4"; it
          // decides whether the pick is a video.
          if (picSelect.lastIndexOf(".") != -1 && picSelect.length() > picSelect.lastIndexOf(".") && GeneralTool
              .isVideoByPostfix(picSelect.substring(picSelect.lastIndexOf(".") + 1))) {
            mediaSelectorFile.isVideo = true;
            mediaSelectorFile.duration = SmartMediaPicker.getVideoDuration(picSelect);
            if (mData.contains(new MediaSelectorFile("default"))) {
              mData.remove(new MediaSelectorFile("default"));//移除默认图片 "添加图片"
            }
            // A video ends handling at once: it is appended without a placeholder, and images
            // gathered in list before it are not added.
            mData.add(mediaSelectorFile);
            mAdapter.notifyDataSetChanged();
            return;
          }
          // Once an image is picked, later openings allow no video.
          builder.withMaxVideoSelectable(0);//视频选择结束,目的是只能选择图片
          list.add(mediaSelectorFile);
        }
        if (mData.contains(new MediaSelectorFile("default"))) {
          mData.remove(new MediaSelectorFile("default"));//移除默认图片 "添加图片"
        }
        mData.addAll(list);
        // For example, two images already present plus three picked gives five, so the next
        // opening allows one more image and the placeholder is appended. With six items, no
        // placeholder is added.
        if (mData.size() < MaxImageSize) {
          if (list.size()>0&&!list.get(0).isVideo){
            builder.withMaxImageSelectable(MaxImageSize - mData.size());
          }
          mData.add(new MediaSelectorFile("default"));//补充默认图片 "添加图片"
        }
        mAdapter.notifyDataSetChanged();
      }
      
    }
  }
  private void loadAdpater(ArrayList<MediaSelectorFile> mediaSelectorImagesList) {
    // Clears the current items so the returned list replaces them rather than extending them.
    if (mData != null && mData.size() > 0) mData.clear();
    // Normalizes the returned list: any placeholder is dropped, then one is added back at the end
    // if the list is below the limit.
    if (mediaSelectorImagesList.contains(new MediaSelectorFile("default"))) {//再次编辑的时候，移除“添加图片”
      mediaSelectorImagesList.remove(new MediaSelectorFile("default"));
    }
    if (mediaSelectorImagesList.size() < MaxImageSize) {//未达到最大图片数 ，添加“添加图片”
      mediaSelectorImagesList.add(new MediaSelectorFile("default"));
    }
    mData.addAll(mediaSelectorImagesList);
    mAdapter.notifyDataSetChanged();
  }
  
  @OnClick({R2.id.fact_call_phoneId, R2.id.tv_agreement})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.fact_call_phoneId) {
      // Fetches the phone dialog by route and shows it as a child fragment tagged "TEL".
      DialogFragment   dialogFragment       = (DialogFragment) ARouter.getInstance()
                                                                      .build("/common_page/tel_dialog_fragment")
                                                                      .navigation();
      dialogFragment.show(getChildFragmentManager(),"TEL");
    } else if (id == R.id.tv_agreement) {
      ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
    }
  }

  static final void submit_aroundBody0(FactSubmitTwoFragment fragment, String fact_title, String fact_content, JoinPoint joinPoint) {
    // The loading dialog stays up until a success or failure callback dismisses it.
    fragment.tipDialog = new QMUITipDialog.Builder(fragment.getActivity())
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord("正在发送")
        .create();
    fragment.tipDialog.show();
    // Clears details from any earlier attempt before recording this title and content.
    fragment.fileRecord.setEmpty();
    fragment.fileRecord.setTitle(fact_title);
    fragment.fileRecord.setContent(fact_content);
    // One item and no placeholder can only be a single video, because an image selection keeps the
    // placeholder until six items. More than one item means images. One item that is the
    // placeholder means no media.
    if (!fragment.mData.contains(new MediaSelectorFile("default")) && fragment.mData.size() == 1) {//上传视频
      fragment.uploadVideo();
    }else if (fragment.mData.size()>1) {//上传图片
      fragment.uploadImg();
    }else {//上传空的
      fragment.createtip(fact_title,fact_content,new ArrayList<UploadFile>());
    }
  }

  //经 LoginAspect 校验登录后再执行 submit_aroundBody0
  /**
   * Sends the title and content as typed; the host's send button calls this.
   */
  public void send() {
    // Both inputs are trimmed before submit.
    submit(mFactTitle.getText().toString().trim(), mFactContent.getText().toString().trim());
  }

  @LoginCheck
  public void submit(String fact_title, String fact_content) {
    try {
      // Packs the fragment, both strings and the join point into a closure. The body in
      // submit_aroundBody0 runs only when LoginAspect.beforePlay invokes that closure.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, fact_title, fact_content);
      LoginAspect loginAspect = LoginAspect.aspectOf();
      Object[] state = {this, fact_title, fact_content, joinPoint};
      loginAspect.beforePlay(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Rethrows the original throwable unchanged, whether it is checked or not.
      throw rethrow(throwable);
    }
  }
  
  //上传视频
  private void uploadVideo() {
    // Only real video items are queued; the upload itself waits for osspolicySuccess.
    for (MediaSelectorFile datum : mData) {
      if ("default".equals(datum.path) || !datum.isVideo) {
        continue;
      }
      fileRecord.getVideoFiles().add(new File(datum.path));
    }
    mPresenter.osspolicy();
  }
  
  //上传图片
  private void uploadImg() {
    for (int i = 0; i < mData.size(); i++) {
      if ("default".equals(mData.get(i).path)) {
        continue;
      }
      try {
        // Each real item is compressed to a file named by its grid index, such as "0.jpg". An item
        // whose file is not found is skipped, so fewer files than items may be uploaded.
        fileRecord.getImageFiles().add(BitMapUtils.bitMap2NewFile(mData.get(i).path, i + ".jpg",750));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
    }
    // Continues in uploadImgSuccess or uploadImgFailure.
    mPresenter.imageUpload(fileRecord.getImageFiles());
  }
  
  //创建爆料
  private void createtip(String title,String content, List<UploadFile> uploadFiles) {
    mPresenter.createtip(title,content,uploadFiles);
  }
  
  @Override
  public void uploadImgSuccess(ArrayList<String> list) {
    //上传图片成功
    ArrayList<UploadFile> mUploadFiles = new ArrayList<>();
    // Each returned path becomes an upload entry of type 2; the video path uses type 1.
    for (String s : list) {
      UploadFile mUploadFile = new UploadFile();
      mUploadFile.setPath(s);
      mUploadFile.setType(2);
      mUploadFiles.add(mUploadFile);
    }
    // Reads the title and content from the inputs again, not from fileRecord.
    createtip(mFactTitle.getText().toString().trim(),mFactContent.getText().toString().trim(), mUploadFiles);
  }
  
  @Override
  public void uploadImgFailure(ArrayList<String> list) {
    if (tipDialog != null) {
      tipDialog.dismiss();
      ToastUtils.showShort("发表爆料失败，请重新发送");
    }
  }
  
  /**
   * 创建爆料成功
   */
  @Override
  public void createtipSuccess() {
    if (tipDialog != null) {
      tipDialog.dismiss();
      ToastUtils.showShort("发表爆料成功");
    }
    // Null when the route injector supplied no service; tracking is then skipped.
    if(pointService!=null){
      pointService.track(PointBehavior.Expose,"");
    }
    // Notifies subscribers of EVENT_SUBMIT_STATUS, then closes the host activity.
    EventBus.getDefault().post(new Object(), EventBusHub.EVENT_SUBMIT_STATUS);
    getActivity().finish();
  }

  @Override
  public void createtipFailure() {
    OutageInterruption();
  }
  
  /**
   * 获取签名成功
   * @param mOsspolicy
   */
  @Override
  public void osspolicySuccess(BaseEntity<Osspolicy> mOsspolicy) {
    // A failed policy response aborts the attempt.
    if (!mOsspolicy.isSuccess()) {//上传视频失败
      OutageInterruption();
      return;
    }
    Osspolicy                     osspolicy = mOsspolicy.getData();
    List<File> videoFiles = fileRecord.getVideoFiles();
    if (videoFiles == null || videoFiles.size() < 1) {
      OutageInterruption();
      ToastUtils.showShort("无视频");
      return;
    }
    
    fileRecord.setDir(osspolicy.getDir());
    fileRecord.setPolicy(osspolicy.getPolicy());
    fileRecord.setOSSAccessKeyId(osspolicy.getAccessid());
    fileRecord.setSignature(osspolicy.getSignature());
    fileRecord.setOssHost(osspolicy.getHost());
    // Builds the form fields for a direct POST to the storage host. The object key is the policy
    // dir plus the file name: dir "v/" and "a.mp4" give "v/a.mp4".
    Map<String, RequestBody> bodyMap = new HashMap<>();
    bodyMap.put("key", toRequestBody(fileRecord.getDir() + videoFiles.get(0).getName()));
    bodyMap.put("policy", toRequestBody(fileRecord.getPolicy()));
    bodyMap.put("OSSAccessKeyId", toRequestBody(fileRecord.getOSSAccessKeyId()));
    bodyMap.put("success_action_status", toRequestBody("200"));
    bodyMap.put("signature", toRequestBody(fileRecord.getSignature()));
    // Only the first queued video is uploaded.
    mPresenter.upLoadVideoFile(fileRecord.getOssHost(), bodyMap, videoFiles.get(0));
  }
  
  /**
   * 上传视频成功
   * @param response
   */
  @Override
  public void upLoadVideoFileSuccess(ResponseBody response) {
    List<File> videoFiles = fileRecord.getVideoFiles();
    UploadFile mUploadFile = new UploadFile();
    mUploadFile.setType(1);
    // The stored path is the host, a slash, then the same key sent in the upload form.
    mUploadFile.setPath(fileRecord.getOssHost() + "/" + fileRecord.getDir() + videoFiles.get(0).getName());
    fileRecord.getUploadFiles().add(mUploadFile);
    createtip(fileRecord.getTitle(),fileRecord.getContent(), fileRecord.getUploadFiles());
  }
  
  public static RequestBody toRequestBody(String param) {
    return RequestBody.create(MediaType.parse("text/plain"), param);
  }
  
  /**
   * Ends a failed attempt by dismissing the dialog, clearing fileRecord and showing a toast;
   * nothing happens if the dialog was never created.
   */
  private void OutageInterruption() {
    if (tipDialog != null) {
      tipDialog.dismiss();
      fileRecord.setEmpty();
      ToastUtils.showShort("发表爆料失败，请重新发送");
    }
  }

  /***
   * 页面可见时设置输入框焦点
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // On hide, saves which input has focus; on show, restores it.
    if (isVisibleToUser) {
    setEditextFocus();
    } else {
    recordFocusView = getFocusEdittext();
    }
  }

  public int getFocusEdittext() {
    // Before the views are bound, reports 1 so that content is refocused later.
    if (mFactContent == null) {
      return 1;
    }
    if (mFactContent.isFocused()) {
      return 1;
    } else if (mFactTitle.isFocused()) {
      return 2;
    } else {
      return 0;
    }
  }
  public void setEditextFocus() {
    if (mFactContent == null) {
      return;
    }
    // With 0 recorded, neither input is refocused, but the soft keyboard is still toggled.
    if (recordFocusView == 1) {
      //上次记录的值是1
      mFactContent.setFocusable(true);
      mFactContent.setFocusableInTouchMode(true);
      mFactContent.requestFocus();
    } else if (recordFocusView == 2) {
      //上次记录的值是2
      mFactTitle.setFocusable(true);
      mFactTitle.setFocusableInTouchMode(true);
      mFactTitle.requestFocus();
    }
    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
  @Override public void showMessage(@NonNull String message) {

  }

  //不声明受检异常地抛出原异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates without
    // wrapping. The declared RuntimeException return lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  public static class AjcClosure1 extends AroundClosure {

    public AjcClosure1(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = this.state;
      // Unpacks the state in the order submit built it: fragment, title, content, join point.
      FactSubmitTwoFragment.submit_aroundBody0((FactSubmitTwoFragment) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
      return null;
    }
  }
}
