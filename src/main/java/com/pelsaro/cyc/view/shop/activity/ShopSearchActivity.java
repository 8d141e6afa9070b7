/*
 * Runs the shop product search screen. Keyword searches come from the keyboard search action,
 * stored history chips and four suggestion labels. Image searches take a camera shot or a gallery
 * pick, compress it with Luban, upload it through NetUpload and send the returned URL as the
 * "images" parameter. The fields keyword, imageUrl and mPage are reset before each new search;
 * loadList or loadPic then hands a parameter map to the presenter, which answers through
 * loadShopSearchSuccess or showErrorMsg, and those fill or trim mDatas behind the adapter. The ll
 * panel holding history and suggestions is hidden while results show, and it comes back when the
 * input is cleared or cancel is tapped. EventBus is registered in onCreate and unregistered in
 * onDestroy so that history deletions reach onSearchDeleteEvent.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadChangeImgsListener;
import com.pelsaro.cyc.presenter.shop.ShopSearch.presenter.impl.ShopSearchPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.SearchHistoryUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.find.bean.SearchHistoryBean;
import com.pelsaro.cyc.view.find.event.SearchDeleteEvent;
import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;
import com.pelsaro.cyc.view.shop.adapter.GoodSearchListAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;
import com.pelsaro.cyc.view.shop.view.ShopSearchView;
import com.pelsaro.cyc.widget.WordWrapView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShopSearchActivity extends BaseActivity implements ShopSearchView {

    @Inject
    ShopSearchPresenterImpl mShopSearchPrensenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    private GoodSearchListAdapter mGoodSearchListAdapter;

    /**
     * Empty means a keyword search. After an image upload it holds the returned URL, and
     * onLoadmore then stops paging. Every keyword entry point sets it back to empty.
     */
    private String imageUrl = "";

    @BindView(R.id.tv_no_his)
    TextView tvNoHis;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.search_his)
    WordWrapView searchHis;
    private SearchHistoryUtil searchHistoryUtil;
    /**
     * In-memory copy of the stored history rows, refilled at start and when the input is cleared;
     * onSearchDeleteEvent checks it to know when the last row is gone.
     */
    private List<SearchHistoryBean> mHisDatas = new ArrayList<>();

    //猜你想搜
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    private PhotoDialog mDialog;
    /**
     * Camera output file. Its path is kept across recreation under KEY_TAKE_PHOTO_PATH so that
     * onActivityResult can still read the shot.
     */
    private File mTakePhotoImgFile;
    private static final int TAKE_PHOTO_REQUEST = 1003;
    private static final int REQUEST_PERMISSION_CODE = 1006;
    private static final String KEY_TAKE_PHOTO_PATH = "take_photo_path";

    private NetUpload upLoadPhotoinit;

    /**
     * Sent as the "keywords" parameter by loadList; loadPic does not send it.
     */
    String keyword = "";

    /**
     * Result rows handed to GoodSearchListAdapter in initRecyclerView; each new search clears it
     * before results are added.
     */
    private List<ShopGobalSearchBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Shared by the four suggestion labels: the clicked label's text becomes keyword, and any
     * other id keeps the current keyword. Loading with pullToRefresh true makes
     * loadShopSearchSuccess clear mDatas before adding the first page, so old results are
     * replaced.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ll.setVisibility(View.GONE);
            switch (view.getId()) {
                case R.id.tv_one:
                    keyword = tvOne.getText().toString();
                    break;
                case R.id.tv_two:
                    keyword = tvTwo.getText().toString();
                    break;
                case R.id.tv_three:
                    keyword = tvThree.getText().toString();
                    break;
                case R.id.tv_four:
                    keyword = tvFour.getText().toString();
                    break;
                default:
                    break;
            }
            showProgress(false);
            mPage = 1;
            imageUrl = "";
            loadList(true);
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_search_list;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mShopSearchPrensenter;
    }

    @Override
    protected void initView() {
        initSpringView();
        initRecyclerView();

        iv_photo.setVisibility(View.VISIBLE);
        upLoadPhotoinit = NetUpload.getInstance().init(this);
        //搜索数据
        searchHistoryUtil = new SearchHistoryUtil(this);
        // The rows read here fill mHisDatas and decide between showing the "no history" label and
        // showing the chip row with its clear button.
        List<SearchHistoryBean> been = searchHistoryUtil.queryData("");
        mHisDatas.addAll(been);
        if (been.size() <= 0) {
            tvNoHis.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            searchHis.setVisibility(View.GONE);
        } else {
            tvNoHis.setVisibility(View.GONE);
            tvClear.setVisibility(View.VISIBLE);
            searchHis.setVisibility(View.VISIBLE);
        }
        // One chip per stored row; tapping it calls setKeyword with that row's name, which starts
        // a replacing search.
        for (int i = 0; i < been.size(); i++) {
            View view = LinearLayout.inflate(ShopSearchActivity.this, R.layout.item_search_history_1, null);
            TextView tv1 = view.findViewById(R.id.search_history_tv);
            final SearchHistoryBean searchHistoryBean = been.get(i);
            tv1.setText(searchHistoryBean.getName());
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setKeyword(searchHistoryBean.getName());
                }
            });
            searchHis.addView(view);
        }
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears stored history and switches to the empty state by visibility only; the
                // chip views stay in searchHis until the text watcher rebuilds them.
                searchHistoryUtil.deleteData();
                tvNoHis.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                searchHis.setVisibility(View.GONE);
            }
        });

        tvOne.setOnClickListener(clickListener);
        tvTwo.setOnClickListener(clickListener);
        tvThree.setOnClickListener(clickListener);
        tvFour.setOnClickListener(clickListener);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard search action with empty text shows a toast and is consumed without
                // a request. Any action other than search returns false so that default handling
                // goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && TextUtils.isEmpty(textView.getText().toString())) {
                    Global.showToast("搜索内容不能为空！");
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgress(false);
                    // The list is cleared here, so the load is sent with pullToRefresh false;
                    // loadShopSearchSuccess then shows the content view and appends to the now
                    // empty list. The keyword is stored in history before the request.
                    mDatas.clear();
                    mGoodSearchListAdapter.notifyDataSetChanged();
                    mPage = 1;
                    imageUrl = "";
                    keyword = textView.getText().toString();
                    searchHistoryUtil.insertData(keyword);
                    loadList(false);
                    ll.setVisibility(View.GONE);
                    Global.hideInput(ShopSearchActivity.this);
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean b = ll.getVisibility() == View.GONE ? true : false;
                boolean b2 = TextUtils.isEmpty(etSearch.getText().toString());
                // Input cleared while results are shown: go back to the history panel
                if (b2 && b) {
                    showContentView();
                    ll.setVisibility(View.VISIBLE);
                    // History is re-read because searches made since start have inserted rows.
                    // removeAllViews runs before inflating so the chips are not doubled.
                    List<SearchHistoryBean> been1 = searchHistoryUtil.queryData("");
                    mHisDatas.clear();
                    mHisDatas.addAll(been1);
                    tvNoHis.setVisibility(been1.size() <= 0 ? View.VISIBLE : View.GONE);
                    tvClear.setVisibility(been1.size() <= 0 ? View.GONE : View.VISIBLE);
                    searchHis.setVisibility(been1.size() <= 0 ? View.GONE : View.VISIBLE);
                    searchHis.removeAllViews();
                    for (int i = 0; i < been1.size(); i++) {
                        View view = LinearLayout.inflate(ShopSearchActivity.this, R.layout.item_search_history_1, null);
                        TextView tv1 = view.findViewById(R.id.search_history_tv);
                        final SearchHistoryBean searchHistoryBean = been1.get(i);
                        tv1.setText(searchHistoryBean.getName());
                        tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setKeyword(searchHistoryBean.getName());
                            }
                        });
                        searchHis.addView(view);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel steps back one level. With results showing, it restores the panel and
                // empties the list at page 1. If the panel is already up but the base class's
                // empty view is showing, it returns to the content view and resets the same state.
                // Otherwise it closes the screen.
                if (ll.getVisibility() == View.GONE) {
                    ll.setVisibility(View.VISIBLE);
                    mDatas.clear();
                    mGoodSearchListAdapter.notifyDataSetChanged();
                    mPage = 1;
                    imageUrl = "";
                    mRecyclerView.scrollToPosition(0);
                } else if (mEmptryView.getVisibility() == View.VISIBLE) {
                    showContentView();
                    mDatas.clear();
                    mPage = 1;
                    imageUrl = "";
                    mRecyclerView.scrollToPosition(0);
                } else {
                    finish();
                }
            }
        });

        // The photo dialog opens only after camera and storage permissions are granted.
        iv_photo.setOnClickListener(view -> applyPermission());

    }

    private void initSpringView() {
        // Only a footer is set, so pulling up runs onLoadmore; onRefresh does nothing.
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }


    private void initRecyclerView() {
        mGoodSearchListAdapter = new GoodSearchListAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mGoodSearchListAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int viewId) {

    }

    /**
     * One-based page sent as "page". New searches reset it to 1, onLoadmore adds one, and a failed
     * load-more takes one back.
     */
    private int mPage = 1;

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            // mIsLoading, which loadShopSearchSuccess clears, keeps a second pull from firing
            // while a page is in flight. mPage is raised before the mode check, so with imageUrl
            // set mPage goes from 1 to 2, yet no request is sent and the footer is closed at once.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                // Image search results are not paged
                if (imageUrl.equals("")) {
                    loadList(false);
                } else {
                    mIsLoading = false;
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        }
    };

    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Selfie starts the camera. Album opens Matisse for a single image, with its own
            // capture option writing through the same FileProvider authority, and returns under
            // request code 1011. The dialog is closed after either click.
            switch (v.getId()) {
                case R.id.tv_selfie:
                    //拍照
                    TakePhoto();
                    break;
                case R.id.tv_album:
                    //从相册里面取
                    Matisse.from(ShopSearchActivity.this)
                            .choose(MimeType.ofImage())
                            .showSingleMediaType(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                            .maxSelectable(1)
                            .imageEngine(new GlideEngine())
                            .forResult(1011);
                    break;
            }
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

    @Override
    public void loadData(boolean fromWORK) {

    }

    /**
     * Keyword request map: token from SPUtils, the current mPage, a limit of "30" and the keyword.
     * pullToRefresh is passed through to loadShopSearchSuccess, where true means replace and false
     * means append.
     */
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", "30");
        parames.put("keywords", keyword);
        mShopSearchPrensenter.onLoadShopSearch(pullToRefresh, parames);
    }

    /**
     * Same map as loadList but with "images" in place of "keywords". It is always sent with
     * pullToRefresh false, so results append to mDatas, which the image paths have already
     * cleared.
     */
    private void loadPic() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", "30");
        parames.put("images", imageUrl);
        mShopSearchPrensenter.onLoadShopSearch(false, parames);
    }

    /**
     * Result handler for both request kinds. pullToRefresh true clears mDatas first; false shows
     * the content view and appends. The panel is hidden when rows came back and shown only when
     * page 1 was empty, so an empty later page keeps the list in view.
     */
    @Override
    public void loadShopSearchSuccess(boolean pullToRefresh, ShopGobalSearchBean bean) {
        hideProgress();
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }

        ShopGobalSearchBean shopGobalSearchBean = bean;
        if (shopGobalSearchBean.getData().size() > 0) {
            ll.setVisibility(View.GONE);
        } else {
            if (mPage == 1) {
                ll.setVisibility(View.VISIBLE);
            }
        }
        // The loading flag and the footer are released before the list is updated, whatever the
        // outcome.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();

        mDatas.addAll(shopGobalSearchBean.getData());

        // There are three outcomes. If mDatas is empty overall, the empty view is shown. If an
        // empty page lands on top of earlier rows, only a "no more" toast appears; for example,
        // page 3 returning 0 rows after 60 were loaded. Otherwise the adapter is refreshed.
        if (mDatas.size() <= 0) {
            mGoodSearchListAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {

            if (shopGobalSearchBean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
            } else {
                mGoodSearchListAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // Example: a pull for page 3 fails, mPage returns to 2, and the next pull requests 3
        // again; the mPage > 1 check keeps the count from dropping below 1.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Runs on the main thread for history deletions posted through EventBus. Rows with the event's
     * id leave mHisDatas and storage. Only the empty-state visibility is changed here; the chip
     * views themselves are left in searchHis.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchDeleteEvent(SearchDeleteEvent mSearchDeleteEvent) {
        for (int i = 0; i < mHisDatas.size(); i++) {
            if (mHisDatas.get(i).getId().equals(mSearchDeleteEvent.getId())) {
                mHisDatas.remove(i);
            }
        }
        if (mHisDatas.size() <= 0) {
            tvNoHis.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            searchHis.setVisibility(View.GONE);
        }
        searchHistoryUtil.deleteOneData(mSearchDeleteEvent.getId());
    }


    /**
     * Camera results read mTakePhotoImgFile, which onCreate may have restored after recreation,
     * and a cancelled shot drops that reference. Gallery results under 1011 take the first picked
     * path. Both paths clear the list and reset mPage before LoadImage; imageUrl is set only once
     * the upload succeeds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO_REQUEST) {
            if (resultCode == RESULT_OK) {
                mDatas.clear();
                mGoodSearchListAdapter.notifyDataSetChanged();
                mPage = 1;
                LoadImage(mTakePhotoImgFile.getAbsolutePath());
            } else if (resultCode == RESULT_CANCELED) {
                mTakePhotoImgFile = null;
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 1011) {
                if (data != null) {
                    List<String> photos = Matisse.obtainPathResult(data);
                    mDatas.clear();
                    mGoodSearchListAdapter.notifyDataSetChanged();
                    mPage = 1;
                    LoadImage(photos.get(0));
                }
            }
        }
    }

    /**
     * Image search chain: show progress, compress with Luban, upload, then search by the returned
     * URL. ignoreBy(100) is Luban's size threshold in kilobytes, below which the file is left as
     * is. A compression or upload failure toasts and hides progress without sending a request.
     */
    private void LoadImage(String path) {
        showProgress(false);
        Luban.with(this).load(path).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                List<PhotoChangeBean> photoChangeBeans = new ArrayList<PhotoChangeBean>();
                PhotoChangeBean photoChangeBean = new PhotoChangeBean(file.getAbsolutePath(), true);
                // The upload gets two entries, a blank one flagged false first and the compressed
                // file flagged true. The URL used afterwards is read from the first element of the
                // returned list.
                PhotoChangeBean photoChangeBean1 = new PhotoChangeBean("", false);
                photoChangeBeans.add(photoChangeBean1);
                photoChangeBeans.add(photoChangeBean);

                mDatas.clear();
                mRecyclerView.scrollToPosition(0);
                upLoadPhotoinit.uploadChangeImgs(photoChangeBeans, new UploadChangeImgsListener() {
                    @Override
                    public void fileUploadFailureListen(String error) {
                        Global.showToast(error);
                        hideProgress();
                    }

                    @Override
                    public void fileUploadImgsSuccessListen(List<PhotoChangeBean> urls) {
                        Log.e("test", "fileUploadImgsSuccessListen: " + urls.toString());
                        imageUrl = urls.get(0).getImageUrl();
                        loadPic();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                Global.showToast("图片压缩失败...请再尝试一次");
                hideProgress();
            }
        }).launch();
    }

    private String onCompressImage(String Image) {
        File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
        if (!TextUtils.isEmpty(Image)) {
            ImageFactory.compressPicture(Image, compressImgFile.getAbsolutePath());
        }
        return compressImgFile.getAbsolutePath();
    }

    private void applyPermission() {
        // Asks for camera and external storage read permission together; only a grant opens the
        // photo dialog, and a denial just toasts.
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限", new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                showPhotoDialog();

            }

            @Override
            public void onPermissionDenied() {
                Global.showToast("没有权限进行此操作");
            }
        });
    }

    private void showPhotoDialog() {
        // A new dialog is made on each call, and its click listener is attached after show().
        mDialog = new PhotoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);
    }

    private void TakePhoto() {
        // Camera output goes to a timestamped .png in the external storage root. It is exposed
        // through the app's FileProvider authority with write access granted, so the camera app
        // writes the image there. The file reference is kept for onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(), "take_photo" + new Date().getTime() + ".png");
        Uri uri = FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the pending camera file path so that a shot finished after the activity was
        // recreated can still be loaded, then registers for EventBus.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String takePhotoPath = savedInstanceState.getString(KEY_TAKE_PHOTO_PATH);
            if (takePhotoPath != null) {
                mTakePhotoImgFile = new File(takePhotoPath);
            }
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTakePhotoImgFile != null) {
            outState.putString(KEY_TAKE_PHOTO_PATH, mTakePhotoImgFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered, so events no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entry point for history chips. keyword and imageUrl are set before setText. setText runs
     * while the panel may still be visible, and in that case the text watcher's restore branch,
     * which needs the panel hidden, is skipped. loadList(true) then replaces the list.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        mPage = 1;
        imageUrl = "";
        etSearch.setText(keyword);
        ll.setVisibility(View.GONE);
        loadList(true);
    }


}
