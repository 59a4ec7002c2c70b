/*
 * Shows a splash image for three seconds, then fades it out and reveals a title screen whose
 * start, recovery and launcher buttons lead on to the main activity or the app launcher. onCreate
 * chooses how the title is built from the application package name: one of two names gets views
 * built or adjusted in code, and any other keeps the XML layout. When the fade ends, the listener
 * reveals the hidden views and sizes and places them against the background image. Button handlers
 * play a SoundPool effect when sound is enabled, may show an agreement dialog, and start the main
 * activity with an extra naming the button. Lifecycle callbacks forward events to a message
 * sender, a tracker and the app launcher, and release the media player and sound pool.
 */
package jp.co.obraria.android.lib.social;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import jp.co.obraria.android.lib.gcm.AgreementDialog;
import jp.co.obraria.android.lib.gcm.DismissHooker;
import jp.co.obraria.android.lib.social.file.AsyncAssetsExtractorTask;
import jp.co.obraria.app.android.lib.applauncher.AppLauncher;
import jp.co.obraria.app.android.lib.applauncher.AppLauncherConsts;
import jp.co.obraria.app.android.lib.commons.file.FileUtil;
import jp.co.obraria.app.android.lib.commons.log.DLog;
import jp.co.obraria.app.android.lib.commons.misc.PackageUtil;
import jp.co.obraria.app.android.lib.commons.misc.RunCheck;
import jp.co.obraria.app.android.lib.commons.tracker.TrackerWrapper;
import jp.co.obraria.app.android.lib.remotestacktrace.ExceptionHandler;

/**
 * Acts as the agreement dialog's dismiss hook, so closing the dialog continues into
 * launchMainActivity. It is also the SurfaceHolder callback that builds the media player once the
 * surface exists.
 */
public class SplashActivity extends Activity implements DismissHooker,SurfaceHolder.Callback{

	/**
	 * Created first in onCreate, because startButton and onPause call it without a null check.
	 */
	private AgreementDialog agreementDialog;
    private ImageView mSplashScreen;
    private TextView mVersionTextView;
    private AppLauncher mLauncher;

    // video
    private static MediaPlayer mMediaPlayer = null;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    /**
     * Set true in onResume and in the video branch of createTitleLayoutBKS, and false on pause,
     * destroy and player error; this class only writes it.
     */
    public boolean mediaPlayerPrepared = false;

    private Animation mFadeOutAnimation;

    /**
     * Static, so it is readable without an instance: true from onPause until the next onResume,
     * and set before the super calls.
     */
    public static boolean ON_PAUSED = false;
    /**
     * Becomes true only when the fade-out ends for the first package case. onPrepared starts the
     * movie only once it is set, so the movie waits for the splash to finish.
     */
    private boolean isStartMovie = false;

    // トップをXMLのレイアウトのまま使う場合はtrue
    private boolean isTopLayoutCreatedByXml = false;

    // 効果音。
    private SoundPool mSoundPool;
    /**
     * Sound ids returned by SoundPool.load, indexed by SOUNDS_NUMBER ordinal. The array stays null
     * unless initSESounds ran, and the handlers index it only under the same menu-sound condition
     * that triggers that load.
     */
    private int[] mSoundsId;

    /**
     * The user's sound preference, read once at the end of onCreate with a default of true; false
     * mutes the title movie and suppresses the button sound effects.
     */
    private boolean isPlaySound = false;
    private SharedPreferences sPrefs;

    /**
     * Ordinals index mSoundsId and match the order of names passed to initSESounds in onCreate:
     * the menu sound at 0 and the game-start sound at 1.
     */
    private enum SOUNDS_NUMBER {
        GLOBALMENU_SE,         // グローバルメニュー
        GAME_START_SE,         // ゲーム開始
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AppLauncher.setUserAgent(this);

        agreementDialog = new AgreementDialog(this, 2012121801, "file:///android_asset/eula.html");

        // The XML layout is set first because both build methods look up their container views in
        // it with findViewById.
        setContentView(R.layout.lib_social_activity_splash);

        // Only these two package names get a title built in code; any other sets
        // isTopLayoutCreatedByXml, which later skips the reveal-and-fix step in the fade-out
        // listener.
        switch (Consts.getApplicationPackageName()) {
            //作品ごとにトップの構築を変える
            case "jp.co.obraria.appli.android.bks":
                createTitleLayoutBKS();
                break;
            case "jp.co.obraria.appli.android.bks.en":
                createTitleLayoutBKSEnglish();
                break;
            default:
                isTopLayoutCreatedByXml = true;
        }

    	// Looked up after the switch, because the English build creates views with these ids.
    	mSplashScreen = (ImageView) findViewById(R.id.lib_social_splashscreen);
    	mVersionTextView = (TextView) findViewById(R.id.lib_social_version);
    	mFadeOutAnimation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fadeout);
    	mFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs once the fade started by the delayed runnable finishes. The revealed views
                // were INVISIBLE rather than GONE, so they already have laid-out sizes for the fix
                // methods to read with getWidth and getHeight.
                String packageName = Consts.getApplicationPackageName();
                switch (packageName) {
                    case "jp.co.obraria.appli.android.bks":
                        // Marks the movie as startable; if a player already exists it starts now,
                        // otherwise onPrepared starts it later.
                        isStartMovie = true;
                        if (mMediaPlayer != null) {
                            mMediaPlayer.start();
                        }
                        break;
                    case "jp.co.obraria.appli.android.bks.en":
                    default:
                        break;
                }


                if (!isTopLayoutCreatedByXml) {
                    switch (packageName) {
                        case "jp.co.obraria.appli.android.bks":
                            findViewById(R.id.lib_social_imageview_background).setVisibility(View.VISIBLE);
                            findViewById(R.id.lib_social_btn_start).setVisibility(View.VISIBLE);
                            findViewById(R.id.lib_social_btn_recovery).setVisibility(View.VISIBLE);
                            findViewById(R.id.lib_social_btn_launcher).setVisibility(View.VISIBLE);
                            findViewById(R.id.lib_social_title_layout).setVisibility(View.VISIBLE);
                            // Called only after this branch made the views visible, because it
                            // reads their current heights.
                            fixTitleLayoutBKS();
                            break;
                        case "jp.co.obraria.appli.android.bks.en":
                            findViewById(R.id.lib_social_imageview).setVisibility(View.VISIBLE);
                            findViewById(R.id.lib_social_btn_start).setVisibility(View.VISIBLE);
                            findViewById(R.id.lib_social_btn_recovery).setVisibility(View.VISIBLE);
                            fixTitleLayoutBKSEnglish();
                            break;
                        default:
                           break;
                    }

                }

            }
    	});

    	AppLauncher.prepareSchemeData(this, AppLauncherConsts.LAUNCHER_TYPE.list, null);
    	// The launcher created here is shown by openLauncher and receives the onPause and onResume
    	// calls.
    	mLauncher = new AppLauncher(this, AppLauncherConsts.LAUNCHER_TYPE.list, null);

        ExceptionHandler.register(this);
    	if (Consts.isPlaySound()) {
    		// With sound effects enabled, the hardware volume keys adjust the music stream, which
    		// is the stream the SoundPool plays on.
    		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    	}
    	//アセットをAsyncTaskで展開する
        AsyncAssetsExtractorTask aaet = new AsyncAssetsExtractorTask(this, "defaultFile", 20160101);
        // Runs in the background; the sound effects loaded below are read by path from the
        // external package data directory through getFilePath.
        aaet.execute();

        TrackerWrapper.init(getApplicationContext());

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // The launching intent's data URI, which may be null, is handed to the tracker as campaign
        // data.
        TrackerWrapper.setCampaign(uri);

        Handler hdl = new Handler();
        // After 3000 ms the splash fades and disappears, the start button becomes clickable and
        // the version text is filled in if that view exists.
        hdl.postDelayed(new Runnable(){
            @Override
            public void run() {
            	mSplashScreen.startAnimation(mFadeOutAnimation);
            	mSplashScreen.setVisibility(View.GONE);
            	// The BKS build makes the start button unclickable so it can't be pressed under
            	// the splash; here it is enabled again.
            	findViewById(R.id.lib_social_btn_start).setClickable(true);
            	if (mVersionTextView != null) {
            		mVersionTextView.setText(Consts.getAppVersionInfo());
            	}
            }
        }, 3000);

        // スプラッシュ開始を通知
        Consts.mMessageSender.notifyHandlers(this, MessageSender.ON_CREATE, null);
        // Sound effects load only when menu sounds are on and a menu file name is set. The
        // game-start name may be empty, in which case startButton falls back to the menu sound.
        if (Consts.isPlayedMenuSound() && !Consts.getMenuSoundFileName().equals("")) {
            String[] seFileNames = {Consts.getMenuSoundFileName(), Consts.getGameStartSoundFileName()};
            initSESounds(seFileNames);
        }
        // 初回起動
        if (RunCheck.isFirstRun(this))
        {
            // 初回起動で呼ばれるイベントを通知
            Consts.mMessageSender.notifyHandlers(this, MessageSender.FIRST_BOOT, null);
        }

        // The preference is fetched once, copied into isPlaySound, and the reference is dropped.
        sPrefs = getSharedPreferences("sound_setting", MODE_PRIVATE);
        isPlaySound = sPrefs.getBoolean("sound_setting_kay", true);
        sPrefs = null;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // 新しいIntentの受信を通知
        Consts.mMessageSender.notifyHandlers(this, MessageSender.ON_NEW_INTENT, null);
        super.onNewIntent(intent);
    }

    /**
     * Shared end of the start path, reached directly from startButton or through handleDismiss
     * after the agreement dialog closes. It notifies handlers, sends a start-button event with
     * value 1, and finishes this activity.
     */
    private void launchMainActivity()
    {
        Consts.mMessageSender.notifyHandlers(this, MessageSender.START_BUTTON, null);

        TrackerWrapper.sendEvent(Consts.GA_SPLASH_ACTIVITY_BUTTON_CATEGORY,Consts.GA_BUTTON_ACTION,Consts.GA_START_BUTTON_LABEL,1L);

        Intent intent = new Intent(SplashActivity.this, Utils.getMainActivityClass(this));
        startActivity(intent);
        finish();
    }

    public void startButton(View v) {
        if (Consts.isPlayedMenuSound() && !Consts.getMenuSoundFileName().equals("") && isPlaySound) {
            //開始ボタン用の音が指定されていなければメニューSEで
            int selectSound = (Consts.getGameStartSoundFileName().equals(""))? SOUNDS_NUMBER.GLOBALMENU_SE.ordinal() : SOUNDS_NUMBER.GAME_START_SE.ordinal();
            playSESoundFile(mSoundsId[selectSound]);
        }
        // 同意が必要なら規約ダイアログを表示する
        if(agreementDialog.shouldShow()) {
            agreementDialog.setDismissHooker(this);
            agreementDialog.showAgreement();
        } else {
            launchMainActivity();
        }
    }

    public void recoveryButton(View v) {
        if (Consts.isPlayedMenuSound() && !Consts.getMenuSoundFileName().equals("") && isPlaySound) {
            playSESoundFile(mSoundsId[SOUNDS_NUMBER.GLOBALMENU_SE.ordinal()]);
        }
        // Skips the agreement check and the start-button notification and event that
        // launchMainActivity sends; the boolean extra tells the main activity which button was
        // used.
        Intent intent = new Intent(SplashActivity.this, Utils.getMainActivityClass(this));
        intent.putExtra("isRecoveryButton",true);
        startActivity(intent);
        finish();
    }

    public void facebookButton(View v) {
        if (Consts.isPlayedMenuSound() && !Consts.getMenuSoundFileName().equals("") && isPlaySound) {
            playSESoundFile(mSoundsId[SOUNDS_NUMBER.GLOBALMENU_SE.ordinal()]);
        }
        // Same path as recoveryButton but with the isFacebookButton extra.
        Intent intent = new Intent(SplashActivity.this, Utils.getMainActivityClass(this));
        intent.putExtra("isFacebookButton",true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tracker's activity start and stop calls are paired with onStart and onStop.
        TrackerWrapper.autoActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TrackerWrapper.autoActivityStop(this);
    }

    @Override
    public void onPause() {

        // Set before super.onPause so the flag is already true while the pause runs.
        ON_PAUSED = true;
        super.onPause();
        agreementDialog.onPause();
        mLauncher.onPause();
        // 動画停止
        if (mMediaPlayer != null) {
    		mMediaPlayer.stop();
    		mMediaPlayer.release();
    		mMediaPlayer = null;
        }
        mediaPlayerPrepared = false;
    }

    @Override
    public void onResume() {

        ON_PAUSED = false;
        super.onResume();
        // スプラッシュ終了を通知
        Consts.mMessageSender.notifyHandlers(this, MessageSender.ON_RESUME, null);
        mLauncher.onResume();
        PackageUtil.trackIfFromCYReferer(getIntent());
        // doesPlayTitleMovie returns false, so in this class no player is created on resume.
        if (doesPlayTitleMovie() && mMediaPlayer == null) {
            initMediaPlayer();
        }
        mediaPlayerPrepared = true;
    }

    @Override
    public void onDestroy() {
    	DLog.d(Consts.TAG, "VideoActivity#onDestroy called!!");
    	super.onDestroy();
    	if (mSurfaceView != null) {
    		mSurfaceView = null;
    	}
    	mediaPlayerPrepared = false;
    	// The SoundPool is released only here and not on pause, so the sound effects stay loaded
    	// while the activity is paused.
    	if (null != mSoundPool) {
    		mSoundPool.release();
    		mSoundPool = null;
    	}
    	System.gc();
    }

    public void openLauncher(View view)
    {
        // Plays the menu sound under the same conditions as the other buttons, then shows the
        // launcher built in onCreate.
        if (Consts.isPlayedMenuSound() && !Consts.getMenuSoundFileName().equals("") && isPlaySound) {
            playSESoundFile(mSoundsId[SOUNDS_NUMBER.GLOBALMENU_SE.ordinal()]);
        }
    	mLauncher.showLauncher();
    }

    // 動画準備
	public void prepareMediaPlayer() {
		DLog.d(Consts.TAG, "VideoActivity#prepareMediaPlayer called!!");
		// Registers this activity as the surface callback; the player itself is built in
		// surfaceCreated, once the surface exists for setDisplay.
		if (mSurfaceView != null) {
			mHolder = mSurfaceView.getHolder();
			mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			mHolder.addCallback(this);
		}
	}

    @Override
    public void handleDismiss() {
        launchMainActivity();
    }

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		DLog.d(Consts.TAG, "VideoActivity#surfaceChanged called!!");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		DLog.d(Consts.TAG, "VideoActivity#surfaceCreated called!!");
		// Keeps the new holder so initMediaPlayer binds the player to this surface.
		mHolder = holder;
		initMediaPlayer();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		DLog.d(Consts.TAG, "VideoActivity#surfaceDestroyed called!!");
	}

	private void initMediaPlayer() {
		// Builds a looping player for the title movie asset bound to mHolder. It is reached from
		// onResume and surfaceCreated, and again from its own error listener after the failed
		// player is released.
		mMediaPlayer = new MediaPlayer();
		try {
			// The asset file descriptor supplies an offset and length inside the package, so the
			// movie is read in place.
			AssetFileDescriptor afd = getAssets().openFd(Consts.getTitleMovieName());
			mMediaPlayer.setDataSource(
					afd.getFileDescriptor(),
					afd.getStartOffset(),
					afd.getLength()
					);
			mMediaPlayer.setDisplay(mHolder);
			mMediaPlayer.setLooping(true);
			mMediaPlayer.prepare();
			// With sound off, the movie plays with volume 0 on both channels.
			if(!isPlaySound){
				mMediaPlayer.setVolume(0f,0f);
			}

			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					// Resizes the surface to the movie size derived from the display height; see
					// getFixedMovieWidth.
					mHolder.setFixedSize((int)getFixedMovieWidth(), (int)getFixedMovieHeight());
		            DLog.d(Consts.TAG, "VideoActivity#onPrepared called!!");
		            Consts.IS_PLAYING_VIDEO = true;
		            if (mMediaPlayer == null) {
		            	finish();
		            }
		            if (isStartMovie) {
		                mMediaPlayer.start();
		            }
				}
			});

			mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					// Returning false from onError tells MediaPlayer the error was not handled, so
					// it goes on to call the completion listener if one is set.
					DLog.d(Consts.TAG, "VideoActivity#onError called!!");
					if (mMediaPlayer != null) {
						mMediaPlayer.stop();
						mMediaPlayer.release();
						mMediaPlayer = null;
					}
					mediaPlayerPrepared = false;
					System.gc();
					initMediaPlayer();
					if (!Consts.IS_PLAYING_VIDEO) {
						finish();
					}
					return false;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Consts.saveException(e);
		}
	}

    /**
     * Any existing pool is released first, so repeated calls never hold two pools. The pool allows
     * as many simultaneous streams as there are names, two for the menu and game-start sounds, and
     * mSoundsId[i] holds the id for seFileNames[i].
     */
    private void initSESounds(String[] seFileNames) {

        if(null != seFileNames) {
            if(null != mSoundPool) {
                mSoundPool.release();
                mSoundPool = null;
            }
            if(null != mSoundsId) {
                mSoundsId = null;
            }

            mSoundPool = new SoundPool(seFileNames.length, AudioManager.STREAM_MUSIC, 0);
            mSoundsId = new int[seFileNames.length];

            for(int seIndex = 0; seIndex < seFileNames.length; seIndex++) {
                // SoundPool.load decodes in the background, so a play call made before loading
                // finishes produces no sound.
                mSoundsId[seIndex] = mSoundPool.load(getFilePath(seFileNames[seIndex]), 1);
            }
        }

    }

    private void playSESoundFile(int soundFileId) {
        // Plays at full left and right volume with priority 1, no loop (0) and normal rate 1.0.
        mSoundPool.play(soundFileId, 1.0f, 1.0f, 1, 0, 1.0f);
    }
    public String getFilePath(String fileName) {
        // Returns null for a null name; otherwise the name is joined with the platform separator
        // onto the external package data directory.
        if(null != fileName) {
            return FileUtil.getExternalStoragePackageDataDir(this, true)+File.separator+fileName;
        }
        return null;
    }


    /**
     * 英語版のトップをプログラムで動的に構築する
     *
     *
     *      ImageView id = lib_social_imageview  : 背景画像領域
     *    ImageButton id = lib_social_btn_start  : スタートボタン
     *    ImageButton id = lib_social_btn_recovery  : 復旧ボタン
     */
    private void createTitleLayoutBKSEnglish() {

        // Each view is added to the XML root RelativeLayout. Later children draw above earlier
        // ones, so the splash image added after the buttons covers them until it is hidden.
        RelativeLayout backGroundLayout = (RelativeLayout) findViewById(R.id.lib_social_backGround);

        //背景の作成
        ImageView titleBackGround = new ImageView(this);
        titleBackGround.setId(R.id.lib_social_imageview);
        titleBackGround.setImageResource(R.drawable.lib_social_top);
        RelativeLayout.LayoutParams titleBackGroundLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        titleBackGround.setLayoutParams(titleBackGroundLayoutParams);
        titleBackGround.setContentDescription("@string/lib_social_splash_image");
        // INVISIBLE keeps the view in layout so fixTitleLayoutBKSEnglish can read its size when it
        // is revealed.
        titleBackGround.setVisibility(View.INVISIBLE);
        backGroundLayout.addView(titleBackGround);

        //ボタンの作成
        ImageButton startButton = new ImageButton(this);
        backGroundLayout.addView(startButton);
        startButton.setId(R.id.lib_social_btn_start);
        startButton.setImageResource(R.drawable.lib_social_btn_start);
        startButton.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams startButtonlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only horizontal centering is set here; the vertical position comes from the top margin
        // set in fixTitleLayoutBKSEnglish.
        startButtonlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,1);
        startButton.setLayoutParams(startButtonlayoutParams);
        startButton.setContentDescription("@string/lib_social_start");
        startButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        startButton.setClickable(false);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startButton(view);
            }
        });
        startButton.setVisibility(View.INVISIBLE);



        ImageButton recoveryButton = new ImageButton(this);
        backGroundLayout.addView(recoveryButton);
        recoveryButton.setId(R.id.lib_social_btn_recovery);
        recoveryButton.setImageResource(R.drawable.lib_social_btn_recovery);
        recoveryButton.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams recoveryButtonlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        recoveryButtonlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,1);
        recoveryButton.setLayoutParams(recoveryButtonlayoutParams);
        recoveryButton.setContentDescription("@string/lib_social_recovery");
        recoveryButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        recoveryButton.setClickable(false);
        recoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recoveryButton(view);
            }
        });
        recoveryButton.setVisibility(View.INVISIBLE);

        ImageView splashscreen = new ImageView(this);
        splashscreen.setId(R.id.lib_social_splashscreen);
        splashscreen.setImageResource(R.drawable.lib_social_splash_image);
        splashscreen.setContentDescription("@string/lib_social_splash_image");

        RelativeLayout.LayoutParams splashscreenlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Fills the parent from its top left, above the background and both buttons.
        splashscreenlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,1);
        splashscreenlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
        splashscreen.setLayoutParams(splashscreenlayoutParams);
        splashscreen.setVisibility(View.VISIBLE);
        backGroundLayout.addView(splashscreen);


        TextView textView = new TextView(this);
        textView.setId(R.id.lib_social_version);
        textView.setTextSize(10);
        textView.setTextColor(Color.WHITE);
        textView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The right and bottom rules are set here, and the left and top margins set later in
        // fixTitleLayoutBKSEnglish shift the text toward the image's corner.
        textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,1);
        textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,1);
        textView.setLayoutParams(textViewLayoutParams);
        backGroundLayout.addView(textView);
        setContentView(backGroundLayout);
    }

    /**
     * 日本語版トップ構築
     */
    private void createTitleLayoutBKS() {
        // Adds either a SurfaceView for the movie or the static title image to the XML title
        // layout, both under the id lib_social_imageview that fixTitleLayoutBKS later resizes.
        LinearLayout titleLayout = (LinearLayout)findViewById(R.id.lib_social_title_layout);
        // doesPlayTitleMovie returns false, so the image branch is the one that runs.
        if (doesPlayTitleMovie()) {
        	// Video
        	mSurfaceView = new SurfaceView(this);
        	mSurfaceView.setId(R.id.lib_social_imageview);
        	titleLayout.addView(mSurfaceView);
        	prepareMediaPlayer();
        	mediaPlayerPrepared = true;
        } else {
        	ImageView title = new ImageView(this);
            title.setId(R.id.lib_social_imageview);
            title.setImageResource(R.drawable.lib_social_top);
            title.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            titleLayout.addView(title);
        }
        // Hidden until the fade-out listener makes it visible again.
        findViewById(R.id.lib_social_title_layout).setVisibility(View.INVISIBLE);
        // android:onClick makes the button clickable; it becomes clickable again after the splash.
        findViewById(R.id.lib_social_btn_start).setClickable(false);
    }

    /**
     * 背景画像の表示領域に合わせてボタンと版数表示を配置する　BKS英語版用
     */
    private void fixTitleLayoutBKSEnglish() {
        float bgViewWidth,        bgViewHeight,            bgViewAspectRatio;
        float backGroundImageWidth, backGroundImageHeight,     backGroundImageAspectRatio;
        float backGroundImageSpaceWidth = 0.0f,  backGroundImageSpaceHeight = 0.0f;
        int textLeft,textTop;
        float startButtonScale;
        float recoveryButtonScale;
        float finalImageWidth;
        float finalImageHeight;

        ImageView titleBackGround = (ImageView)findViewById(R.id.lib_social_imageview);
        bgViewWidth = titleBackGround.getWidth();
        bgViewHeight = titleBackGround.getHeight();
        bgViewAspectRatio = (float)titleBackGround.getHeight() / titleBackGround.getWidth();
        backGroundImageWidth = getImageWidth(R.drawable.lib_social_top);
        backGroundImageHeight = getImageHeight(R.drawable.lib_social_top);

        backGroundImageAspectRatio = getImageAspectRatio(R.drawable.lib_social_top);

        // When the aspect ratios are equal, neither branch runs and the image fills the view with
        // no gaps.
        finalImageWidth = bgViewWidth;
        finalImageHeight = bgViewHeight;

        // Fits the image inside the view while keeping its height-to-width ratio, like the
        // ImageView's default FIT_CENTER. For example, a 1080x1920 view (1.78) and a 720x1080
        // image (1.5) give scale 1.5, drawn height 1620, and 150 px empty above and below.
        if (backGroundImageAspectRatio < bgViewAspectRatio) {

            float scalingRate = bgViewWidth / backGroundImageWidth;
            finalImageHeight = backGroundImageHeight * scalingRate;
            //1.背景画像の上下空き
            backGroundImageSpaceHeight = (bgViewHeight - finalImageHeight) / 2;
        }
        else if(backGroundImageAspectRatio > bgViewAspectRatio) {

            // An image taller than the view is fitted to the view height and centered
            // horizontally. For example, a 1080x1600 view and a 720x1280 image give scale 1.25,
            // width 900, and 90 px on each side.
            float scalingRate = bgViewHeight / backGroundImageHeight;
            finalImageWidth  = backGroundImageWidth * scalingRate;
            // 背景画像の左右空き
            backGroundImageSpaceWidth = (bgViewWidth - finalImageWidth) / 2;
        }

        //2.ボタンの表示位置を制御
        //開始ボタン
        ImageButton startButton = (ImageButton)findViewById(R.id.lib_social_btn_start);
        // Scales the start button to span 80% of the drawn image width; a 900 px image and a 360
        // px button give 2.0. View scaling pivots on the view's center by default.
        startButtonScale = (finalImageWidth * 0.8f) / startButton.getWidth();
        startButton.setScaleX(startButtonScale);
        startButton.setScaleY(startButtonScale);

        //復旧ボタン
        ImageButton recoveryButton = (ImageButton)findViewById(R.id.lib_social_btn_recovery);
        //復旧ボタンは画像幅の0.4倍
        recoveryButtonScale = (finalImageWidth * 0.4f) / recoveryButton.getWidth();
        recoveryButton.setScaleX(recoveryButtonScale);
        recoveryButton.setScaleY(recoveryButtonScale);

        // The recovery button's top margin sits 90% of the way down the drawn image plus the top
        // gap; the start button below goes at 75%.
        textTop = (int) (backGroundImageSpaceHeight + (finalImageHeight * 0.9f));
        setMarginTop(recoveryButton, textTop);

        textTop = (int) (backGroundImageSpaceHeight + (finalImageHeight * 0.75f));
        setMarginTop(startButton, textTop);

        // 版数表示を背景画像の右下に寄せる
        TextView textView = (TextView)findViewById(R.id.lib_social_version);
        // Ends the version text near the image's bottom-right corner, estimating its width as half
        // the text size per character. For example, size 30 px and 10 characters place it 150 px
        // left of the image's right edge and 30 px above its bottom.
        textTop = (int)(backGroundImageSpaceHeight + finalImageHeight - textView.getTextSize());
        textLeft = (int)(backGroundImageSpaceWidth + finalImageWidth - (textView.getTextSize() * textView.length() / 2));

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        lp.setMargins(textLeft, textTop, lp.rightMargin, lp.bottomMargin);
        textView.setLayoutParams(lp);

    }

    public int dp2Px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dp * scale + 0.5f);
    }


    /**
     * ボタン領域の高さを除いた背景画像のスケーリング　BKS日本語版用
     */
    private void fixTitleLayoutBKS() {
        int titleHeight;
        int buttonHeight;
        // Caps the title view's height at the background height minus the button area, for example
        // 1600 - 400 = 1200. A title already at or below that height is left as is.
        titleHeight = findViewById(R.id.lib_social_imageview_background).getHeight();
        buttonHeight = findViewById(R.id.lib_social_button_layout).getHeight();
        // タイトルの高さを調整する
        titleHeight -= buttonHeight;
        View titleView = findViewById(R.id.lib_social_imageview);
        if (titleView.getHeight() > titleHeight) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)titleView.getLayoutParams();
            params.height = titleHeight;
            titleView.setLayoutParams(params);
        }
    }
    private boolean doesPlayTitleMovie() {
    	// Constant false, so every branch that checks it takes the no-movie path.
    	return false;
    }

    private float getFixedMovieWidth() {
    	// Keeps the movie's aspect ratio against the height from getFixedMovieHeight. For example,
    	// a 1280x720 movie on a 1920-pixel-tall display gives height 1344 and width 1344 / 0.5625
    	// ≈ 2389.
    	float aspectRatio = (float)Consts.getTitleMovieHeight() / Consts.getTitleMovieWidth();
    	return getFixedMovieHeight() / aspectRatio;
    }
    private float getFixedMovieHeight() {
		WindowManager wm = getWindowManager();
		Display disp = wm.getDefaultDisplay();
		// Uses 70% of the default display's height in pixels.
		return disp.getHeight() * 0.7f;
    }

    private void setMarginBottom(ImageButton iv, int bottomMarginValue) {
        // Replaces only the bottom margin and keeps the other three; the view's params must be
        // RelativeLayout.LayoutParams or the cast throws.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)iv.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMarginValue);
        iv.setLayoutParams(lp);
    }

    private void setMarginTop(ImageButton iv, int topMarginValue) {
        // Replaces only the top margin and keeps the other three; the same
        // RelativeLayout.LayoutParams cast requirement applies.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)iv.getLayoutParams();
        lp.setMargins(lp.leftMargin, topMarginValue, lp.rightMargin, lp.bottomMargin);
        iv.setLayoutParams(lp);
    }

    private void setMarginLeft(ImageButton iv, int leftMarginValue) {
        // Replaces only the left margin and keeps the other three; the same
        // RelativeLayout.LayoutParams cast requirement applies.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)iv.getLayoutParams();
        lp.setMargins(leftMarginValue, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        iv.setLayoutParams(lp);
    }

    private float getImageAspectRatio(int imageResId) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        // inJustDecodeBounds decodes only the image bounds, so no bitmap is returned and only
        // outWidth and outHeight are filled; the ratio is height over width, like
        // bgViewAspectRatio.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getApplicationContext().getResources(), imageResId, options);

        return (float)options.outHeight / options.outWidth;
    }
    /**
     * Uses the same bounds-only decode as getImageAspectRatio and returns the width as a float.
     */
    private float getImageWidth(int imageResId) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getApplicationContext().getResources(), imageResId, options);

        return options.outWidth;
    }
    /**
     * Uses the same bounds-only decode and returns the height as a float for the scaling
     * arithmetic.
     */
    private float getImageHeight(int imageResId) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getApplicationContext().getResources(), imageResId, options);

        return options.outHeight;
    }
}
