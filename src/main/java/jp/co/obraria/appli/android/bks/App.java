/*
 * Configures the shared application base class Consts for this app and wires up its message
 * handlers when the process starts. onCreate first sets the server host, URL paths, URL patterns,
 * WebView, sound, menu and title movie options. It then calls super.onCreate(), creates the
 * agreement, PartyTrack and Adjust handlers on mMessageSender, and fills the six global menu
 * entries. Keep that order when adding settings: configuration calls sit above super.onCreate(),
 * and everything using mMessageSender or the menu sits below it. The two static helpers read the
 * installed package's version name and code for the version dialog text.
 */
package jp.co.obraria.appli.android.bks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

import jp.co.obraria.android.lib.social.Consts;

public class App extends Consts {

	@Override
	public void onCreate() {

		/*
		 * Application's setting info
		 */
		
		/* ***********************************************************************
         * set whether Debug mode is on/off (Override)
		 ************************************************************************/
		setDebugMode(false);

        /* ***********************************************************************
         * set FQDN of server (Override)
		 ************************************************************************/
		URL_FQDN = "app.example";

        /* ************************************************************************
         * set URL path  (Override)
		 ************************************************************************/
		setInitLink("/contents/top");//各リンク先
		// Like setInitLink, these take paths beginning with '/' rather than full URLs; only the
		// host is set separately, in URL_FQDN.
		setBillingApi("/contents/point/buy_end_api");
		setLogApi("/contents/applog");
		setRecoveryLink("/contents/userinfo/take_over_reg");
		setCancelApi("/contents/point/buy_cancel_api");

   	 	/* ***********************************************************************
		 * add Pattern to limit the URL running back (Override)
		 * url_pattern_to_send_list : reg ex
		 *************************************************************************/
		 urlPatternToSendList.add(Pattern.compile("^contents/story/parameter_judgment"));
		 // These patterns start at 'contents/' with no leading '/', unlike the paths given to the
		 // setters above; only the story pattern below accepts an optional '/'.
		 urlPatternToSendList.add(Pattern.compile("^contents/story/parameter_mission"));
		 urlPatternToSendList.add(Pattern.compile("^contents/story/avatar_mission"));
		 // Accepts an optional leading '/' and requires a literal '?' somewhere after
		 // 'contents/story', so it targets story URLs that carry a query string.
		 urlPatternToSendList.add(Pattern.compile("^/?contents/story.*\\?"));
		 urlPatternToSendList.add(Pattern.compile("^contents/event/scenarioevent/minigame"));
		urlPatternToSendList.add(Pattern.compile("^contents/event/scenarioevent/story/parameter_mission"));
		urlPatternToSendList.add(Pattern.compile("^contents/event/scenarioevent/story/avatar_mission"));

		/* ***********************************************************************
		 * enables/disables image cache (Override)
		 *************************************************************************/
		setWebViewCacheOn();

		/* ***********************************************************************
		 * enables/disables IS_PLAYING_VIDEO (Override)
		 *************************************************************************/
		IS_PLAYING_VIDEO = true;

		/* ***********************************************************************
		 * enables/disables canHelpButtonBeOff (Override)
		 *************************************************************************/
		canHelpButtonBeOff = true;

		/* ***********************************************************************
		 * set application package Name
		 *************************************************************************/
		setApplicationPackageName(getPackageName());

		/* ***********************************************************************
		 * set version dialog (Override)
		 * - set string of format
		 * the format parameter is
		 * %1$s : version_name
		 * %2$s : version_code
		 *************************************************************************/
		setAppVersionInfo(String.format(getResources().getString(R.string.version_info_format),
                getVersionName(this),
                getVersionCode(this)));

  		/* ***********************************************************************
		 * Whether to play the menu flick sound
		 *************************************************************************/
		setPlaySoundMode(true);

		
		/* ***********************************************************************
		 * Whether to the menu is open when the menu flick sound is played
		 *************************************************************************/
		setPlayedMenuSoundMode(true);
		
		/* ***********************************************************************
		 * Menu flick Sound file name (Override)
		 *************************************************************************/
		setMenuSoundFileName("BKS_SE_1.mp3");

		setWebViewPermeation(true);

  		/* ***********************************************************************
		 * GlobalMenu setting
		 *************************************************************************/
		setGlobalmenuButtonNum(GLOBALMENU_SIX_BUTTON);

 		/* ***********************************************************************
		 * 動画のコントロールツールバーを表示させるかさせないかを選択する
		 * true:表示する、false:表示しない
		 *************************************************************************/
		setControlToolBarDisplayMode(false);

		/* ***********************************************************************
		 * title movie
		 *************************************************************************/
		setTitleMovieName("title.mp4");
		// The title movie size is given as 1080 wide by 1400 high, separately from the file name
		// set just above.
		setTitleMovieWidth(1080);
		setTitleMovieHeight(1400);

		// Base class setup runs here, after every setting above and before mMessageSender is used
		// below.
		super.onCreate();

		/*
		 * Register Handler set
  		 */
		new AgreementDialogHandler(mMessageSender);	// 同意管理
		// Each constructor registers its handler with mMessageSender, so the new objects need no
		// variable. The agreement handler answers ON_CREATE, and the PartyTrack and Adjust
		// handlers answer the AD_ON_CREATE that it sends.
		new PartyHandler(mMessageSender);			// PartyTrack
		new AdjustHandler(mMessageSender);			// Adjust

		/* ***********************************************************************
         * グローバルメニューのボタン画像の描画サイズを決定する。
		 *************************************************************************/
		setGlobalMenuLImageSize();

		// Six entries, GLOBALMENU_00 to GLOBALMENU_05, matching the GLOBALMENU_SIX_BUTTON count
		// set earlier; every entry passes true for playing the sound.
		setGlobalMenuLinkAndPlaySound(GLOBALMENU_NUMBER.GLOBALMENU_00, "/contents/top", true);
		// Entries 01, 03 and 04 are javascript: URLs that click an element on the loaded page
		// (#modal_menu, #modal_shop, #modal_avatar) instead of loading a new path.
		setGlobalMenuLinkAndPlaySound(GLOBALMENU_NUMBER.GLOBALMENU_01, "javascript:$('#modal_menu').click();", true);
		setGlobalMenuLinkAndPlaySound(GLOBALMENU_NUMBER.GLOBALMENU_02, "/contents/mypage", true);
		setGlobalMenuLinkAndPlaySound(GLOBALMENU_NUMBER.GLOBALMENU_03, "javascript:$('#modal_shop').click();", true);
		setGlobalMenuLinkAndPlaySound(GLOBALMENU_NUMBER.GLOBALMENU_04, "javascript:$('#modal_avatar').click();", true);
		// The last entry uses the base class constant GLOBALMENU_RELOAD_WEBVIEW instead of a path
		// or a script.
		setGlobalMenuLinkAndPlaySound(GLOBALMENU_NUMBER.GLOBALMENU_05, GLOBALMENU_RELOAD_WEBVIEW, true);
		
	}

	// バージョン名取得
    public static String getVersionName(Context context){
	    // Reads the installed package's info with flags 0; if the package is not found, the stack
	    // trace is printed and the empty string is returned.
	    PackageManager pm = context.getPackageManager();
	    String versionName = "";
	    
	    try {
	        PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
	        versionName = packageInfo.versionName;
	    } catch (PackageManager.NameNotFoundException e) {
	        // バージョンが取得できない場合
	        e.printStackTrace();
	    }
	    
	    return versionName;
	}
    
    // バージョンコード取得
    public static String getVersionCode(Context context){
	    // Same lookup as getVersionName; on failure versionCode stays 0, so "0" is returned. The
	    // int is turned into a String because it fills the %2$s slot of version_info_format in
	    // onCreate.
	    PackageManager pm = context.getPackageManager();
	    int versionCode = 0;
	    
	    try {
	        PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
	        versionCode = packageInfo.versionCode;
	    } catch (PackageManager.NameNotFoundException e) {
	        // バージョンが取得できない場合
	        e.printStackTrace();
	    }
	    
	    return String.valueOf(versionCode);
	}
}
