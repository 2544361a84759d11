/*
 * Shows a set of photos in two horizontal lists, a snapping full-size pager and a thumbnail strip,
 * and sends the chosen photo to CastMediaHelper.showPhotoAt. initViews builds the photos list from
 * SharedRegistry.pendingItems based on intent extras, then builds both adapters from that list and
 * positions both lists at currentPosition. The previous and next buttons wrap around the ends,
 * store the index under the choose_photo setting, scroll both lists and cast again. EventBus
 * subscriptions keep the connection status label in step with connection and Wi-Fi events, and
 * pending handler tasks are removed on back press and on destroy.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dispatch2.DispatchRunnable2;
import app.cast.remote.CastMediaHelper;
import app.cast.remote.SharedRegistry;
import app.util2.AppUtils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.BigPhotoAdapter;
import com.zalralin.tv.remote.control.adapter.SmallPhotoAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.dialog.StopCastDialog;
import com.zalralin.tv.remote.control.util.RecyclerViewPageChangeListenerHelper;

import analytics.EventTracker;
import cast.CastStopCallback;
import dialogs.AppDialog;
import dialogs.DialogBuilder;
import analytics.BaseApplication;
import event.ConnectStatusEvent;
import model.PhotoAlbum;
import event.RefreshEvent;
import tv.remote.net.RokuApi;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoDetailActivity extends BaseActivity {

    @BindView(R.id.rv_big_photo)
    RecyclerView rvBigPhoto;
    @BindView(R.id.rv_small_photo)
    RecyclerView rvSmallPhoto;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.tx_photo_connect_status)
    TextView mConnectStatus;
    /**
     * Filled only in initViews and also assigned to the inherited deviceList, so both names refer
     * to one list; every index below is into this list.
     */
    public final ArrayList photos = new ArrayList<>();
    /**
     * Starts from the current_position extra and is changed by the previous and next buttons.
     */
    public int currentPosition;
    public SmallPhotoAdapter smallPhotoAdapter;
    public Handler handler;
    /**
     * Play/pause clicks are ignored while this is false.
     */
    public boolean playing=false;
    /**
     * Posted to handler three seconds after play/pause becomes selected, and removed again in
     * onBackPressed.
     */
    public AutoPlayRunnable hideControlsTask;
    /**
     * Comes from the page extra, default 1; the value 2 restricts photos to the one album whose
     * folder name equals the name extra.
     */
    public int page;

    @Override public final int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    /**
     * new Handler() binds to the looper of the calling thread; onViewClicked, onBackPressed and
     * onDestroy all use handler and hideControlsTask.
     */
    @Override public final void init() {
        handler = new Handler();
        hideControlsTask = new AutoPlayRunnable(this);

    }

    @Override public final void initViews() {
        deviceType = 1;
        EventTracker.logEvent("cast_photo_play_display");
        // The status label is visible only while isRemoteConnected reports a connection.
        mConnectStatus.setVisibility(isRemoteConnected(this)?View.VISIBLE:View.GONE);
        // Without an intent, setup stops here, so photos stays empty and neither list gets an
        // adapter.
        if (getIntent() == null) return;
        page=getIntent().getIntExtra("page",1);
        this.currentPosition = getIntent().getIntExtra("current_position",0);
        String name=getIntent().getStringExtra("name");
        // deferred task for this screen, run two seconds after setup
        ivPlayPause.postDelayed(new DispatchRunnable2(this, 22),2000);

        // With page 2, each album's folder name is the text after the last slash of its path, so a
        // path ending in "/Camera" gives "Camera"; the first match is copied and the loop stops.
        // If no album matches, photos stays empty. With any other page value, the photos of every
        // album are appended in order.
        for(int i=0;i<SharedRegistry.pendingItems.size();i++){
            PhotoAlbum album=(PhotoAlbum) SharedRegistry.pendingItems.get(i);
            if(page==2){
                String albumName=album.path.substring(album.path.lastIndexOf("/")+1);
                if(albumName.equals(name)){
                    photos.addAll(album.photos);
                    break;
                }
            }else{
                photos.addAll(album.photos);
            }
        }
        deviceList=photos;

        // A single photo always uses index 0, whatever the extra said.
        if(photos.size()==1){
            currentPosition=0;
        }
        // Casts the starting photo and saves its index before either list is built.
        CastMediaHelper.showPhotoAt(photos,currentPosition);
        AppUtils.putSetting(BaseApplication.context,"choose_photo",currentPosition);

        LinearLayoutManager smallMg=new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        rvSmallPhoto.setLayoutManager(smallMg);
        smallPhotoAdapter=new SmallPhotoAdapter(R.layout.item_photo_detail,photos);
        rvSmallPhoto.setAdapter(smallPhotoAdapter);
        // Both lists open on the same index so the pager and the thumbnail strip agree.
        rvSmallPhoto.scrollToPosition(currentPosition);
        smallPhotoAdapter.setOnItemClickListener(new ItemClickHandler(this, 2));


        LinearLayoutManager bigManager=new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        rvBigPhoto.setLayoutManager(bigManager);
        BigPhotoAdapter bigPhotoAdapter =new BigPhotoAdapter(R.layout.item_photo_detail_big,photos);
        rvBigPhoto.setAdapter(bigPhotoAdapter);
        rvBigPhoto.scrollToPosition(currentPosition);
        // The snap helper makes the big list settle one photo per page. The page-change helper
        // uses it to find the settled page and reports that page to pageCallback. oldPosition
        // starts at -1, which matches no valid index.
        PagerSnapHelper snapHelper=new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvBigPhoto);
        ActivityCallbacks pageCallback = new ActivityCallbacks(this,0);
        RecyclerViewPageChangeListenerHelper pageChangeHelper = new RecyclerViewPageChangeListenerHelper();
        pageChangeHelper.oldPosition = -1;
        pageChangeHelper.snapHelper = snapHelper;
        pageChangeHelper.onPageChangeListener = pageCallback;
        rvBigPhoto.addOnScrollListener(pageChangeHelper);
    }

    @OnClick({R.id.iv_power, R.id.iv_back, R.id.photo_last, R.id.photo_next,R.id.iv_play_pause})
    public void onViewClicked(View v){
        switch (v.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            // The stop-cast dialog is offered only while RokuApi.isConnected. It is kept in the
            // static StopCastDialog.instance and shown only if this activity is not finishing.
            case R.id.iv_power:
                if(RokuApi.isConnected()){
                    CastStopCallback stopCallback = new CastStopCallback(this,2);
                    DialogBuilder builder = new DialogBuilder(this);
                    builder.setLayout(R.layout.dialog_stop_cast);
                    builder.cancelable = true;
                    StopCastDialog.instance = new StopCastDialog(builder, stopCallback);
                    if(!isFinishing()){
                        AppDialog stopDialog = StopCastDialog.instance;
                        if(stopDialog != null){
                            stopDialog.show();
                        }
                    }
                }
                break;
            case R.id.photo_last:
                // Wraps backwards: with 5 photos, going back from index 0 moves to index 4.
                if(currentPosition>0){
                    currentPosition-=1;
                }else {
                    currentPosition = photos.size()-1;
                }
                AppUtils.putSetting(BaseApplication.context,"choose_photo",currentPosition);
                rvBigPhoto.smoothScrollToPosition(currentPosition);
                rvSmallPhoto.smoothScrollToPosition(currentPosition);
                // When the new index is the first or last photo, the whole thumbnail adapter is
                // refreshed. Otherwise the notified range starts one item before the new index.
                if(currentPosition-1<0||currentPosition+1>photos.size()-1){
                    smallPhotoAdapter.notifyDataSetChanged();
                }else {
                    smallPhotoAdapter.notifyItemRangeChanged(currentPosition - 1, currentPosition + 1);
                }
                CastMediaHelper.showPhotoAt(photos,currentPosition);
                break;
            case R.id.photo_next:
                // Wraps forwards: with 5 photos, going forward from index 4 moves back to index 0.
                if(currentPosition<photos.size()-1) {
                    currentPosition+=1;
                }else {
                    currentPosition = 0;
                }
                AppUtils.putSetting(BaseApplication.context,"choose_photo",currentPosition);
                rvBigPhoto.smoothScrollToPosition(currentPosition);
                rvSmallPhoto.smoothScrollToPosition(currentPosition);
                if(currentPosition-1<0||currentPosition+1>photos.size()-1){
                    smallPhotoAdapter.notifyDataSetChanged();
                }else {
                    smallPhotoAdapter.notifyItemRangeChanged(currentPosition - 1, currentPosition + 1);
                }
                CastMediaHelper.showPhotoAt(photos,currentPosition);
                break;
            case R.id.iv_play_pause:
                // Each click toggles the selected state of the button. Selecting it schedules
                // hideControlsTask after 3000 ms; deselecting it does not remove a task that is
                // already posted.
                if(!playing) return;
                if(ivPlayPause.isSelected()){
                    ivPlayPause.setSelected(false);
                }else {
                    ivPlayPause.setSelected(true);
                    handler.postDelayed(hideControlsTask, 3000);
                }

            default:
                break;
        }
    }

    /**
     * Removes the pending hide task and finishes directly, without calling super.
     */
    @Override public final void onBackPressed() {
        if(handler!=null&&hideControlsTask!=null){
            handler.removeCallbacks(hideControlsTask);
        }
        finish();
    }

    @Override public final void onDestroy() {
        if (handler != null) {
            // A null token removes every callback and message queued on this handler, including
            // hideControlsTask.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the label can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent event) {
        mConnectStatus.setVisibility(event.connected?View.VISIBLE:View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent event){
        // Only wifi_state events matter: disconnected always hides the label, and any other value
        // checks the remote connection again.
        if(event.type.equals("wifi_state")){
            if(event.value.equals("disconnected")){
                mConnectStatus.setVisibility(View.GONE);
            }else {
                if(isRemoteConnected(PhotoDetailActivity.this))
                    mConnectStatus.setVisibility(View.VISIBLE);
                else
                    mConnectStatus.setVisibility(View.GONE);
            }
        }
    }
}
