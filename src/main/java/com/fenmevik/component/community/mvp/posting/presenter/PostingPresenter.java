/*
 * Publishes a community post from the posting screen. send shows a progress dialog, resets the
 * shared upload record and stores the trimmed text, then picks a path from the screen's selected
 * media list. The video path first fetches an upload policy and then sends one video file to the
 * storage host. The image path compresses the picked images and uploads them in one multipart
 * request. Each path ends in createtip, which builds the post map and submits it. A failed call or
 * a response that is not a success closes the dialog with false.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.activity.PostingActivity;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.videmodel.PostingViewModel;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UpLoadFacFileRecord;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostingPresenter {

    /**
     * The activity supplies the text, the media list mData, the location, the category and the
     * service used for every request; the view model supplies the chosen topics.
     */
    private PostingActivity postingActivity;
    private PostingViewModel postingViewModel;

    public PostingPresenter(PostingActivity postingActivity, PostingViewModel postingViewModel) {
        this.postingActivity = postingActivity;
        this.postingViewModel = postingViewModel;
    }


    /**
     * Shared by all the asynchronous steps of one send: it carries the content, the collected
     * files, the policy fields and the uploaded results from one callback to the next.
     */
    private UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();

    public void send() {
        postingActivity.showTipsDialog();
        // Resets the record before this attempt fills it again, because the same instance is
        // reused for every send.
        fileRecord.setEmpty();

        //1\检查是否有选择视频，如果有，提交视频，返回结果，逻辑  1、请求oss 2、请求上传
        //2\检查是否上传了图片，如果有，提交图片，返回结果。逻辑1、请求上传
        //3\提交其他字段返回结果
        fileRecord.setContent(postingActivity.editText.getText().toString().trim());

        // Example: a single real item with no "default" placeholder takes the video path; an image
        // plus the placeholder has size 2 and takes the image path; only the placeholder, or an
        // empty list, posts text without media.
        if (!postingActivity.mData.contains(new MediaSelectorFile("default")) && postingActivity.mData.size() == 1) {
            //单条视频上传
            uploadVideo();
        } else if (postingActivity.mData.size() > 1) {//多图上传
            uploadImg();
        } else {
            createtip(null, null);
        }
    }

    /**
     * 上传图片文件
     */
    private void uploadImg() {
        // Indexes by position so that each compressed copy gets a distinct name such as "0.jpg" or
        // "2.jpg"; the placeholder is skipped. A file that cannot be found is only logged and is
        // left out of the upload.
        for (int i = 0; i < postingActivity.mData.size(); i++) {
            if ("default".equals(postingActivity.mData.get(i).path)) {
                continue;
            }
            try {
                fileRecord.getImageFiles().add(BitMapUtils.bitMap2NewFile(postingActivity.mData.get(i).path, i + ".jpg", 750));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each compressed file becomes one part under the form field "files", keeping its
        // generated name.
        for (int i = 0; i < fileRecord.getImageFiles().size(); i++) {
            File file = fileRecord.getImageFiles().get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileRecord.getImageFiles().get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        }
        postingActivity.communityService.fileupload(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(postingActivity))
                .subscribe(new BaseObserver<BaseEntity<ArrayList<String>>>() {
                    @Override
                    public void onSuccess(BaseEntity<ArrayList<String>> fileUploadEntityBaseEntity) {
                        // Each URL the server returns becomes an upload entry of type 2 (image);
                        // the post is then sent with images only.
                        if (fileUploadEntityBaseEntity.isSuccess()) {
                            List<UploadFile> uploadFiles = new ArrayList<>();
                            for (String url : fileUploadEntityBaseEntity.getData()) {
                                UploadFile uploadFile = new UploadFile();
                                uploadFile.setPath(url);
                                uploadFile.setType(2);
                                uploadFiles.add(uploadFile);
                            }
                            createtip(null, uploadFiles);
                        } else {
                            postingActivity.closeTipsDialog(false);
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        postingActivity.closeTipsDialog(false);
                    }
                });
    }

    /**
     * Collects only the non-placeholder entries flagged as video; if none qualify, the list stays
     * empty and osspolicySuccessUploadVideo stops with a toast.
     */
    private void uploadVideo() {
        for (MediaSelectorFile msf : postingActivity.mData) {
            if ("default".equals(msf.path)) {
                continue;
            }
            if (msf.isVideo) {
                fileRecord.getVideoFiles().add(new File(msf.path));
            }
        }
        postingActivity.communityService.osspolicy()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(postingActivity))
                .subscribe(new BaseObserver<BaseEntity<Osspolicy>>() {
                    @Override
                    public void onSuccess(BaseEntity<Osspolicy> entity) {
                        if (entity.isSuccess()) {
                            osspolicySuccessUploadVideo(entity);
                        } else {
                            postingActivity.closeTipsDialog(false);
                        }

                    }

                    @Override
                    public void onFail(Throwable t) {
                        postingActivity.closeTipsDialog(false);

                    }
                });
    }

    /**
     * 请求oss成功，并且上传视频文件
     *
     * @param entity
     */
    public void osspolicySuccessUploadVideo(BaseEntity<Osspolicy> entity) {

        // Called only after the policy request succeeds; the video list must already have been
        // filled by uploadVideo.
        Osspolicy osspolicy = entity.getData();
        List<File> files = fileRecord.getVideoFiles();
        // Covers the case where the single selected item was not a video, so nothing was
        // collected.
        if (files == null || files.size() < 1) {
            postingActivity.closeTipsDialog(false);
            ToastUtils.showShort("无视频");
        } else {
            /**
             * 保存数据
             */
            fileRecord.setDir(osspolicy.getDir());
            fileRecord.setPolicy(osspolicy.getPolicy());
            fileRecord.setOSSAccessKeyId(osspolicy.getAccessid());
            fileRecord.setSignature(osspolicy.getSignature());
            fileRecord.setOssHost(osspolicy.getHost());

            Map<String, RequestBody> params = new HashMap<>();
            // The object key is the directory joined directly to the file name, with nothing
            // between them; the callback builds the final path from the same two values.
            params.put("key", toRequestBody(fileRecord.getDir() + files.get(0).getName()));
            params.put("policy", toRequestBody(fileRecord.getPolicy()));
            params.put("OSSAccessKeyId", toRequestBody(fileRecord.getOSSAccessKeyId()));
            // Asks the storage host to answer a successful upload with status 200 rather than its
            // default reply.
            params.put("success_action_status", toRequestBody("200"));
            params.put("signature", toRequestBody(fileRecord.getSignature()));

            // Only the first collected video is uploaded; any further ones are ignored.
            File file = files.get(0);

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            //single file upload
            postingActivity.communityService.upLoadVideoFile(fileRecord.getOssHost(), params, multipartBody)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(postingActivity))
                    .subscribe(new BaseObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            // The body of the host's reply is not read; the stored path is built
                            // as host + "/" + dir + name, with type 1 (video).
                            List<File> videos = fileRecord.getVideoFiles();
                            UploadFile uploadFile = new UploadFile();
                            uploadFile.setType(1);
                            uploadFile.setPath(fileRecord.getOssHost() + "/" + fileRecord.getDir() + videos.get(0).getName());
                            fileRecord.getUploadFiles().add(uploadFile);
                            createtip(fileRecord.getUploadFiles(), null);
                        }

                        @Override
                        public void onFail(Throwable t) {
                            postingActivity.closeTipsDialog(false);

                        }
                    });
        }
    }

    // 转换成RequestBody
    private static RequestBody toRequestBody(String value) {
        // Plain-text parts for the signed form fields that go with the video upload.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Sends the post. The video and image paths each pass one list and null for the other, and the
     * text-only path passes two nulls.
     */
    private void createtip(List<UploadFile> videos, List<UploadFile> images) {
        Map map = new HashMap();
        // Fixed source id sent with every post, together with the activity's category and the
        // stored content.
        map.put("sourceId", 36);
        map.put("classifyId", postingActivity.categoryId);
        map.put("content", fileRecord.getContent());

        // Topic ids are added only when at least one topic has been chosen; otherwise the map has
        // no "topicId" key.
        if (postingViewModel.getTopicList().getValue().size() > 0) {
            List<Integer> topicIds = new ArrayList();
            for (TopicListData.TopicItemData topicItemData : postingViewModel.getTopicList().getValue()) {
                topicIds.add(topicItemData.id);
            }
            map.put("topicId", topicIds);
        }

        // With a chosen place, the map gets tag 1, its title and the coordinates as strings;
        // without one it gets only tag 2.
        if (postingActivity.poiItem != null) {
            map.put("positionTag", 1);
            map.put("position", postingActivity.poiItem.getTitle());
            map.put("longitude", "" + postingActivity.poiItem.getLatLonPoint().getLongitude());
            map.put("latitude", "" + postingActivity.poiItem.getLatLonPoint().getLatitude());
        } else {
            map.put("positionTag", 2);
        }
        /**
         * images videos参数的结构：
         * type 类型，1视频，2图片
         * path 文件路径
         */
        if (images != null) {
            // A null list adds no key, so a text-only post carries neither "images" nor "videos".
            map.put("images", images);
        }
        if (videos != null) {
            map.put("videos", videos);
        }

        postingActivity.communityService.addPost(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(postingActivity))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity informationEntity) {
                        // Only a success response closes the dialog with true and finishes the
                        // screen; otherwise the screen stays open with its input.
                        if (informationEntity.isSuccess()) {
                            postingActivity.closeTipsDialog(true);
                            postingActivity.finish();
                        } else {
                            postingActivity.closeTipsDialog(false);
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        postingActivity.closeTipsDialog(false);
                    }
                });
    }

}
