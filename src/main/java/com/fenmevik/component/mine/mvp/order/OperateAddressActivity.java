/*
 * Screen for adding a new delivery address or editing an existing one. ARouter injection fills
 * data from the launching intent; when data holds JSON, initData parses it into an
 * AddressDetailEntity, prefills the form and the province/city/county selection and shows the
 * delete button, otherwise the delete button is hidden. Tapping the region text opens an
 * OrderBottomDialog whose callback, onAddressSelected, stores the chosen region and region text.
 * The save menu sends an add or an update request built from the form fields plus the stored
 * region, the delete button sends a delete by id, and each successful response shows a toast and
 * leaves the screen through onBackPressed.
 */
package com.fenmevik.component.mine.mvp.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.jdaddressselector.OnAddressSelectedListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.order.bean.AddressDetailEntity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/OperateAddressActivity")
public class OperateAddressActivity extends BaseActivity implements OnAddressSelectedListener {


    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.pcc)
    TextView pcc;
    @BindView(R2.id.detail_address)
    EditText detail;
    @BindView(R2.id.name)
    EditText name;
    @BindView(R2.id.tel)
    EditText tel;
    @BindView(R2.id.default_address)
    CheckBox defaultAddress;
    @BindView(R2.id.delete_address)
    TextView deleteAddress;

    /**
     * JSON of the address being edited; empty or null means add mode, and both initData and
     * onViewClicked branch on that test.
     */
    @Autowired(name = "data")
    String data;

    /**
     * Created on the first tap of the region text and reused for later taps.
     */
    private OrderBottomDialog dialog;
    /**
     * Region currently chosen, either prefilled from the edited entity or replaced by
     * onAddressSelected; province and city must be non-null before either request is sent.
     */
    private Province province;
    private City city;
    private County county;
    private Street street;
    /**
     * Parsed edit-mode entity whose id drives update and delete; it stays null in add mode or if
     * parsing returned nothing.
     */
    private AddressDetailEntity addressDetailEntity;
    private DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills data from the intent extra via the generated injector, so initData's add/edit test
        // depends on this running first.
        ARouter.getInstance().inject(this);
        // Retrofit service shared by the add, update and delete requests.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_operate_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText("收货地址");
        menu.setText("保存");
        menu.setBackground(null);
        // Add mode: nothing to prefill and no stored record to delete.
        if(TextUtils.isEmpty(data))
            deleteAddress.setVisibility(View.GONE);
        else{
            // Any failure here (bad JSON, null entity, non-numeric code) goes to the catch; fields
            // set before the failure keep their values and the delete button is not made visible.
            try {
                Gson gson = new Gson();
                addressDetailEntity = gson.fromJson(data,AddressDetailEntity.class);
                // Names are joined with single spaces, the same layout onAddressSelected builds.
                pcc.setText(addressDetailEntity.getRecvProvince() +" "+addressDetailEntity.getRecvCity() +" "+ addressDetailEntity.getRecvCounty());
                detail.setText(addressDetailEntity.getRecvAddr());
                name.setText(addressDetailEntity.getRecvUserName());
                tel.setText(addressDetailEntity.getRecvMobileFull());
                // Only the value 1 checks the box; any other value leaves it unchecked.
                defaultAddress.setChecked(addressDetailEntity.getRecvDefault() == 1);
                province = new Province();
                // Integer.valueOf throws NumberFormatException for a null or non-numeric code,
                // which the catch below absorbs.
                province.id = Integer.valueOf(addressDetailEntity.getRecvProvinceCode());
                province.name = addressDetailEntity.getRecvProvince();
                city = new City();
                city.id = Integer.valueOf(addressDetailEntity.getRecvCityCode());
                city.name = addressDetailEntity.getRecvCity();
                // County is optional: with an empty name it stays null, and the requests then
                // leave out both county keys.
                if(!TextUtils.isEmpty(addressDetailEntity.getRecvCounty())){
                    county = new County();
                    county.id = Integer.valueOf(addressDetailEntity.getRecvCountyCode());
                    county.name = addressDetailEntity.getRecvCounty();
                }
                deleteAddress.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @OnClick({R2.id.public_toolbar_menu, R2.id.public_toolbar_back, R2.id.pcc, R2.id.delete_address})
    public void onViewClicked(View view) {
        // One save button serves both modes: no data means a new address, otherwise the existing
        // one is updated.
        if (view.getId() == R.id.public_toolbar_menu) {
            if(TextUtils.isEmpty(data))
                saveAddress();
            else
                updateAddress();
        } else if (view.getId() == R.id.public_toolbar_back) {
            onBackPressed();
        } else if (view.getId() == R.id.delete_address) {
            // Delete needs the parsed entity; its id is sent as a string.
            if(addressDetailEntity != null)
                deleteAddress(addressDetailEntity.getId()+"");
        } else if (view.getId() == R.id.pcc) {
            // The same dialog instance is reused, so after the first tap only show is called, and
            // only when it is not already showing.
            if(dialog == null){
                dialog = new OrderBottomDialog(this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
            }else {
                if(!dialog.isShowing())
                dialog.show();
            }

        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Only non-empty names are appended, each after the first with a leading space; for
        // province "P", city null and county "C" the text becomes "P C", while a missing province
        // with city "X" gives " X".
        StringBuilder builder = new StringBuilder();
        if (province != null && !TextUtils.isEmpty(province.name)) {
            builder.append(province.name);

        }
        if (city != null && !TextUtils.isEmpty(city.name)) {
            builder.append(" " + city.name);

        }
        if (county != null && !TextUtils.isEmpty(county.name)) {
            builder.append(" " + county.name);
        }
        pcc.setText(builder.toString());
        if(dialog != null)
            dialog.dismiss();

        // All four fields are overwritten, nulls included, so a selection without a city makes the
        // next save stop at the region toast.
        this.province = province;
        this.city = city;
        this.county = county;
        this.street = street;


    }


    /**
     * Region is checked before the text fields here, so a missing region is reported first.
     */
    private void saveAddress() {
        String receiver = name.getText().toString();
        String contact = tel.getText().toString();
        String detailAddress = detail.getText().toString();
        if (province == null || city == null) {
            ToastUtils.showShort("请选择省市区");
            return;
        }

        if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("地址填写不完整");
            return;
        }

        // Region ids are sent as strings, while recvDefault goes in as the Integer 1 or 0.
        Map map = new HashMap();
        map.put("recvProvince", province.name);
        map.put("recvProvinceCode", province.id + "");
        map.put("recvCity", city.name);
        map.put("recvCityCode", city.id + "");
        if (county != null) {
            map.put("recvCounty", county.name);
            map.put("recvCountyCode", county.id + "");
        }
        map.put("recvAddr", detailAddress);
        map.put("recvDefault", defaultAddress.isChecked() ? 1 : 0);
        map.put("recvMobile", contact);
        map.put("recvUserName", receiver);
        map.put("userid", UserInfoContainer.getUser().getUserId()+"");
        map.put("sourceId", "36");
        // Request runs on the IO scheduler and the result is delivered on the main thread, so the
        // toast and onBackPressed run on the UI thread.
        service.addAddress(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // A response that is not successful produces no message here.
                if (baseEntity.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                    onBackPressed();
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });


    }

    /**
     * Unlike saveAddress, the text fields are validated before the region.
     */
    private void updateAddress(){
        String receiver = name.getText().toString();
        String contact = tel.getText().toString();
        String detailAddress = detail.getText().toString();

        if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("地址填写不完整");
            return;
        }

        // Without the parsed entity there is no id to update, so nothing is sent.
        if (addressDetailEntity == null)
            return;
        if (province == null || city == null) {
            ToastUtils.showShort("请选择省市区");
            return;
        }

        Map map = new HashMap();
        // The id goes in as returned by getId, without the string conversion used for delete.
        map.put("id",addressDetailEntity.getId());
        map.put("recvProvince", province.name);
        map.put("recvProvinceCode", province.id + "");
        map.put("recvCity", city.name);
        map.put("recvCityCode", city.id + "");
        if (county != null) {
            map.put("recvCounty", county.name);
            map.put("recvCountyCode", county.id + "");
        }
        map.put("recvAddr", detailAddress);
        map.put("recvDefault", defaultAddress.isChecked() ? 1 : 0);
        map.put("recvMobile", contact);
        map.put("recvUserName", receiver);
        map.put("userid", UserInfoContainer.getUser().getUserId()+"");
        map.put("sourceId", "36");
        service.updateAddress(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // On failure the server's message is shown and the screen stays open for another
                // try.
                if (baseEntity.isSuccess()) {
                    ToastUtils.showShort("修改成功");
                    onBackPressed();
                }
                else
                    ToastUtils.showShort(baseEntity.getMsg());
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }




    /**
     * Deletes by id and closes the screen only when the response reports success; failures are
     * silent.
     */
    private void deleteAddress(String id) {
        service.deleteAddress(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    ToastUtils.showShort("删除成功");
                    onBackPressed();
                }

            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }


}
