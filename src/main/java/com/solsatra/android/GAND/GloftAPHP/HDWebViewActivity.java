/*
 * Full-screen browser activity that shows a short status line above a WebView. The WebView loads
 * the "url" extra from the launching intent, or a built-in profile page when the intent carries no
 * extras. The back key walks WebView history until it reaches that profile page or the start of
 * history, then relaunches GLGame and finishes. The browser flags and currentUrl are public static
 * state. A call-state listener is registered in onCreate and removed in onDestroy, and
 * backgroundMode 2 pushes the task to the back whenever the activity resumes or regains focus.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

//===================================================================================================================
public class HDWebViewActivity extends Activity
{
    WebView webView;
    TextView statusView;
    
    boolean pendingLoad;
    
    private PhoneStateListener phoneListener;
    
    static boolean pendingFinish;
    
    public static boolean browserActive;
    public static boolean browserVisible;
    public static boolean windowFocused;
    
    public static TelephonyManager telephonyManager = null;
    public static String currentUrl = "";
    public static boolean navigatedBack = false;
    static int backgroundMode = 0x0;
        
    public HDWebViewActivity()
    {
        super();
        
        pendingLoad = false;
        
        // The listener is built with this activity in the constructor, so it exists before
        // onCreate registers it.
        phoneListener = new PhoneCallListener(this);
    }
    
    public final void setStatus(String status)
    {
        statusView.setText(status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {   
        super.onCreate(savedInstanceState);
        
        // Hide our status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                      WindowManager.LayoutParams.FLAG_FULLSCREEN);
         
        // requestWindowFeature must come before setContentView, which runs near the end of
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
                
        // The manager is kept so onDestroy can unregister the same listener with LISTEN_NONE.
        telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    
        webView = new WebView(this);                
    
        statusView = new TextView(this);
        statusView.setText("Browser");
        statusView.setGravity(Gravity.TOP);
        // The weights 5 and 95 share the vertical layout's space between the status line and the
        // WebView.
        LinearLayout.LayoutParams statusViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,5f);
        statusViewParams.setMargins(0, 0, 0, 10);
        statusView.setLayoutParams(statusViewParams);
        
        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, 95f);
        
        webView.setLayoutParams(webViewParams);
        
        LinearLayout view = new LinearLayout(this);
        view.setGravity(Gravity.CENTER);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(statusView);
        view.addView(webView);
        
        // browserVisible is set true here and set false only when back returns to the game.
        browserVisible = true;
    
        String url = "http://www.twitter.com/examplestudio";
	    
        // Get the Intent that started this Activity
        Intent launchIntent = getIntent();
        // Any extras bundle replaces the default URL with its "url" string.
        if (launchIntent.getExtras() != null)
            url =  launchIntent.getExtras().getString("url");

        // ---------------------------------------------------------------
        webView.setWebViewClient(new BrowserViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true); 
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setSupportZoom(true);
        
        // Every request carries this fixed mobile user agent, whatever the device.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17");

        Log.e("HDVD", "url: " + url);
        // ---------------------------------------------------------------
    
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        
        setContentView(view);
        
        // ---------------------------------------------------------------
        webView.loadUrl(url);  
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        
        try
        {
            if (telephonyManager != null)
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            
            // telephonyManager is static, so clearing it here affects every instance; exceptions
            // from unregistering are ignored.
            telephonyManager = null;
        }
        catch (Exception e)
        {
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean result = true;
    	
    	if (keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		// Back leaves the browser when the current URL ends with the profile path, with or
    		// without a trailing slash, or when no history is left. Otherwise it steps back in the
    		// WebView, sets navigatedBack and still consumes the key.
    		if (currentUrl.endsWith("twitter.com/examplestudio") ||
				currentUrl.endsWith("twitter.com/examplestudio/") ||
				!webView.canGoBack())
    		{
    			Log.e("HDVD", "Back to game from twitter");
    			
    			Intent upIntent = new Intent(this, GLGame.class);    					
    			
    			browserActive = false;
    			
    			if (GLGame.instance != null)
    			{
    				Log.d("HDVD", "Update the GLGame Intent!");
    				// setIntent runs before startActivity, so a running GLGame already returns
    				// upIntent from getIntent.
    				GLGame.instance.setIntent(upIntent);
    			}
    			    			
    			// back to GLGame
    			browserVisible = false;
    			startActivity(upIntent);
    			
    			finish();   			
    			
    			return true;
    		}
			else
			{
				webView.goBack();
				navigatedBack = true;
			}
    	}
    	else
    	{
    		result = super.onKeyDown(keyCode, event);    		
    	}
    	
    	return result;
    }
            
    @Override
    protected void onResume()
    {
        super.onResume();
        // With backgroundMode 2, the task goes to the back as soon as the activity resumes, so the
        // activity never stays in front.
        if (backgroundMode == 0x2)
            moveTaskToBack(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        if (hasFocus)
        {
            // In mode 2, a focus gain moves the task back and leaves windowFocused unchanged;
            // otherwise, and on every focus loss, windowFocused follows hasFocus.
            if (backgroundMode == 0x2)
                moveTaskToBack(true);
            else
            {
                windowFocused = hasFocus;
            }
        }
        else
        {
            windowFocused = hasFocus;
        }
    }
}
