/*
 * Provides an audio player view that slides in and out, streams a list of recitations and shows
 * the title, elapsed time, total time and a seek bar. addMusicList must supply the list before
 * playSong or the next and previous buttons are used. playSong resets the shared MediaPlayer,
 * points it at the item's URL and prepares it asynchronously; onPrepared then fills in the
 * duration and starts playback. A task posted to a Handler refreshes the times and seek bar every
 * 100 ms while a player exists. dismiss releases the player, playSong later rebuilds it, and the
 * minimize and playlist taps are reported through the CallBack.
 */
package air.com.arsnetworks.poems.utils.customui;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse;
import air.com.arsnetworks.poems.utils.MediaUtils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

public class CustomMediaPlayer extends FrameLayout implements View.OnClickListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener {

    private CheckableImageView ivPlay;

    private SeekBar seekBar;

    private TextView tvName, tvDuration, tvCurrentDuration;

    /**
     * Playlist set by addMusicList; currentIndex indexes into it, and next and previous wrap
     * around its ends.
     */
    private List<PoemVoiceResponse.Person> list;

    /**
     * One player reused across items; dismiss sets it to null and initMediaPlayer recreates it on
     * the next playSong, so the seek, play-toggle and refresh paths check for null first.
     */
    private MediaPlayer mp;
    private MediaUtils utils;
    /**
     * Bound to the looper of the thread that constructs the view, so the refresh task runs there
     * and can update the views.
     */
    private final Handler mHandler = new Handler();
    private CallBack callBack;

    /**
     * Stays -1 until the first playSong; from -1, next plays index 0 and previous plays the last
     * item, since -1 is below size - 1 and not above 0.
     */
    private int currentIndex = -1;

    public CustomMediaPlayer(Context context) {
        super(context);
        init(context);
    }

    public CustomMediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomMediaPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.media_player_layout, this, true);
        initViews(view);
        initMediaPlayer();
        utils = new MediaUtils();
    }

    private void initMediaPlayer() {
        // The null check makes this do nothing while a player exists, so playSong can call it
        // every time and only gets a new player after dismiss.
        if (mp != null)
            return;

        mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(this);
        mp.setOnCompletionListener(this);
    }

    private void initViews(View v) {
        seekBar = v.findViewById(R.id.sb_player);
        ivPlay = v.findViewById(R.id.iv_play);

        tvName = v.findViewById(R.id.tv_name);
        tvDuration = v.findViewById(R.id.tv_duration);
        tvCurrentDuration = v.findViewById(R.id.tv_current_time);

        v.findViewById(R.id.iv_next).setOnClickListener(this);
        v.findViewById(R.id.iv_close).setOnClickListener(this);
        v.findViewById(R.id.iv_minimize).setOnClickListener(this);
        v.findViewById(R.id.iv_previous).setOnClickListener(this);
        v.findViewById(R.id.iv_play_list).setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(this);
        ivPlay.addCheckListener(this::ivPlayClicked);
    }

    private void setupMusicDetails(MediaPlayer mediaPlayer) {
        tvDuration.setText(utils.milliSecondsToTimer(mp.getDuration()));
        tvCurrentDuration.setText(utils.milliSecondsToTimer(mp.getCurrentPosition()));
        // Seek bar units are whole seconds: a 185000 ms track gives max 185, and a position of
        // 60500 ms gives progress 60.
        seekBar.setMax(mp.getDuration() / 1000);
        seekBar.setProgress(mp.getCurrentPosition() / 1000);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play_list:
                if (callBack != null)
                    callBack.showPlayList(true);
                break;

            // Close releases the player before sliding out, so playback stops; minimize below only
            // hides the view and leaves the player untouched.
            case R.id.iv_close:
                dismiss();
                setVisibilityByAnim(GONE);
                break;

            case R.id.iv_minimize:
                setVisibilityByAnim(GONE);
                if (callBack != null)
                    callBack.onMinimize(true);
                break;

            case R.id.iv_next:
                // Wraps around: with five items, next from index 4 plays index 0, and previous
                // from index 0 plays index 4.
                if (currentIndex < list.size() - 1) {
                    playSong(currentIndex + 1);
                } else {
                    // play first song
                    playSong(0);
                }
                break;
            case R.id.iv_previous:
                if (currentIndex > 0) {
                    playSong(currentIndex - 1);
                } else {
                    // play last song
                    playSong(list.size() - 1);
                }
                break;
        }
    }

    public void playSong(int songIndex) {
        // Assigned before the try, so the index moves even when the lookup or data source fails
        // and the exception is only printed.
        currentIndex = songIndex;
        try {
            PoemVoiceResponse.Person person = list.get(songIndex);
            initMediaPlayer();
            // reset puts the player in its idle state, the only state in which MediaPlayer accepts
            // setDataSource, whether it was playing or already prepared.
            mp.reset();
            // The URL is the base from the poems.voices.url system property, or the built-in
            // default, followed by the item's folder, a slash and its file name.
            mp.setDataSource(System.getProperty("poems.voices.url", "http://download.voices.example/") + person.getFolder() + "/" + person.getFile());

            // Returns at once; onPrepared runs later, sets the real duration and starts playback.
            mp.prepareAsync();
            tvName.setText(list.get(songIndex).getName());
            seekBar.setProgress(0);
            // Range used until onPrepared sets the max to the duration in seconds.
            seekBar.setMax(100);

            updateProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMusicList(List<PoemVoiceResponse.Person> list) {
        this.list = list;
    }

    public void dismiss() {
        try {
            // Releasing frees the native player; nulling the field ends the refresh loop and turns
            // later seek and play-toggle calls into no-ops until playSong builds a new one.
            mp.reset();
            mp.release();
            mp = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ivPlay.setChecked(false);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        setupMusicDetails(mp);
        // Checked only now: its listener starts the player, which is invalid while it prepares.
        ivPlay.setChecked(true);
        this.mp.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, and progress is in seconds, so dragging to 90 seeks to 90000 ms;
        // updates from the refresh task pass fromUser false and are ignored.
        if (mp != null && fromUser)
            mp.seekTo(progress * 1000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Receives the play button's checked state: checked starts or resumes, unchecked pauses, and
     * nothing happens once the player is released.
     */
    private void ivPlayClicked(boolean playState) {
        if (mp == null)
            return;

        if (playState) {
            mp.start();
        } else {
            mp.pause();
        }
    }

    public void setVisibilityByAnim(final int visibility) {
        // Any value other than VISIBLE hides the view with GONE.
        if (visibility == VISIBLE) {
            setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.translat_up_from_bottom);
            startAnimation(animation);
        } else {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.translat_up_to_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE is applied only when the slide-down ends, so the view stays visible
                    // while the animation runs.
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(animation);
        }
    }

    public void updateProgressBar() {
        // Each call posts another run of the task one second out.
        mHandler.postDelayed(mUpdateTimeTask, 1000);
    }

    private final Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // Ends the loop once dismiss has nulled the player, because the task is then not
            // posted again.
            if (mp == null)
                return;

            long totalDuration = mp.getDuration();
            long currentDuration = mp.getCurrentPosition();

            // Displaying Total Duration time
            tvDuration.setText(utils.milliSecondsToTimer(totalDuration));
            // Displaying time completed playing
            tvCurrentDuration.setText(utils.milliSecondsToTimer(currentDuration));

            // Updating progress bar
            int progress = (int) (currentDuration / 1000);
            seekBar.setProgress(progress);

            // Reposts itself, so after the first one-second delay the display refreshes every 100
            // ms.
            mHandler.postDelayed(this, 100);
        }
    };

    public void addCallback(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the host to react to minimize and playlist taps; both calls pass true here.
     */
    public interface CallBack {
        void onMinimize(boolean isMinimized);

        void showPlayList(boolean visible);
    }
}
