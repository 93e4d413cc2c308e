/*
 * Binds one PhotoBean.Photos item to a list row. The row shows the item's name, loads the item's
 * content into a looping MediaPlayer owned by the holder, and offers play, pause and apply
 * buttons. onInitializeView runs first to find the views and route play and pause to onClick.
 * setData then runs for each bound item and replaces the player's source. Each button acts only
 * when PublicFunction.checkCanNext() returns true, and onDestroyed ends the player's life.
 */
package com.jalvivan.charginganimation.Data;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.utils.ToastUtil;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

public class CardRecordHolder extends BaseViewHolder<PhotoBean.Photos> implements View.OnClickListener {

    private TextView nameText;
    private ImageButton applyButton;
    private ImageButton imageButtonQd;
    private ImageButton imageButtonZt;
    /**
     * Created with the holder and reused for every item it binds; onDestroyed sets it to null, so
     * that must be the last call on the holder.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();


    public CardRecordHolder(ViewGroup parent) {
        super(parent, R.layout.holder_consume);
    }

    @Override
    public void setData(PhotoBean.Photos photoBean) {
        super.setData(photoBean);
        nameText.setText(photoBean.getName());
        try {
            // a recycled holder already holds a prepared source
            mediaPlayer.reset();
            mediaPlayer.setDataSource(photoBean.getContent());
            mediaPlayer.setLooping(true);
            // prepareAsync() readies the source off the UI thread. Any exception is only printed,
            // and the row still shows its name and listener.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is set on every bind so that it captures the current item, not one bound
        // earlier to this recycled holder.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PublicFunction.checkCanNext()){
                    // Stores the item's content under the "chong_dian" key; this holder does not
                    // read that value back.
                    MmkvUtils.save("chong_dian",photoBean.getContent());
                    ToastUtil.showToast(MainApplication.getsInstance(),"应用成功,请退出重新充电");
                }
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        nameText = findViewById(R.id.tv_tsy);
        applyButton = findViewById(R.id.imageButton2);
        imageButtonQd = findViewById(R.id.imageButton_qd);
        imageButtonZt = findViewById(R.id.imageButton_zt);

        // Play and pause share onClick, which tells them apart by view id.
        imageButtonQd.setOnClickListener(this::onClick);
        imageButtonZt.setOnClickListener(this::onClick);
    }

    @Override
    public void onItemViewClick(PhotoBean.Photos photos) {
        super.onItemViewClick(photos);
        Log.i("CardRecordHolder", "onItemViewClick...................");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButton_qd:
                if (PublicFunction.checkCanNext()) {
                    imageButtonZt.setVisibility(View.VISIBLE);
                    // The isPlaying guard keeps a second press from calling start() on a player
                    // that is already running.
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    // Set again on every play press, replacing the previous listener; on
                    // completion it shows play, hides pause and pauses the player.
                    mediaPlayer.setOnCompletionListener(player -> {
                        imageButtonQd.setVisibility(View.VISIBLE);
                        imageButtonZt.setVisibility(View.GONE);
                        mediaPlayer.pause();
                    });

                }
                break;
            case R.id.imageButton_zt:
                if (PublicFunction.checkCanNext()) {
                    // Resets the buttons even if the player is already paused; pause() is called
                    // only while it is playing.
                    imageButtonQd.setVisibility(View.VISIBLE);
                    imageButtonZt.setVisibility(View.GONE);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
                break;
        }
    }

    public void onDestroyed() {
        // The null check makes a second call do nothing instead of touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }
}
