/*
 * Passes GLSurfaceView's render callbacks to native code. Surface creation initialises the loaders
 * and the native game with a landscape screen size. A surface change resizes only when its size
 * still matches that stored size, and each frame clears the buffers and calls nativeRender. The
 * static context and keyboard are set by the newest renderer's constructor and back the static
 * keyboard helpers and swapEGLBuffers.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

class GameRenderer implements GLSurfaceView.Renderer
{
	public static Context context = null;
    public static final boolean debugEnabled = true;
    public static final int targetFps = 30;
    /**
     * 1000 / 30 is integer division, so frameInterval is 33 ms.
     */
    public static final int frameInterval = 1000 / targetFps;
    
    protected int screenWidth, screenHeight;
    static SoftKeyboardInput keyboard;
    
    private native static void nativeInit(int width, int height, int orientation);
    private native static void nativeResize(int width, int height);
    private native static void nativeRender();
    private native void nativeDestroy();
    
	public static native void onKeyboardFinish();

    public GameRenderer( Context c, GameGLSurfaceView view )
    {
    	context = c;
        keyboard = new SoftKeyboardInput(context, view);
    }
    
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    { 
    	Log.d("HDVD", "onSurfaceCreated");
    	
    	Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
    	
        // Width is made the longer side, so a 480x800 portrait display gives 800x480. Then, on API
        // levels above GINGERBREAD_MR1, a height of exactly 800 becomes 752, so 1280x800 is stored
        // as 1280x752.
        int width = display.getWidth();
        int height = display.getHeight();
        
        //kiem tra va dao tra ve width/height dung voi che do man hinh dang chay
        if( width < height )
        {
        	int t = width;
        	width = height;
        	height = t;
        }
        
        if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ) 
        {
        	if ( height == 800 ) height -= 48;
        }
         
         screenWidth = width;
         screenHeight = height;
         
         // Failures in the loaders or in GLGame.nativeInit are caught and dropped, so nativeInit
         // below runs regardless, with the stored size and GLGame.orientation.
         try
         {
             GLResLoader.init();
             GLMediaPlayer.init();
             GLGame.nativeInit(1);
         }
         catch (final Exception e)
         {
         }
        
         
         nativeInit(screenWidth, screenHeight, GLGame.orientation);
    }
    
    private void onSurfaceDestroyed(){
    	 Log.d("HDVD", "onSurfaceDestroyed");
    	 nativeDestroy();
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    	Log.d("HDVD", "onSurfaceChanged");
    	int surfaceWidth = width;
    	int surfaceHeight = height;
    	
    	//kiem tra lai su song hang cua width/height bang cach kiem tra lai width/height cua GLSurfaceView
    	if( surfaceWidth < surfaceHeight )
        {
    		surfaceWidth = height;
    		surfaceHeight = width;
        }
    	
    	if( Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ) {
    		if( surfaceHeight == 800 ) surfaceHeight -= 48;
    	}
    	
        Log.i("GameRenderer", "GameRenderer onSurfaceChanged: " + surfaceWidth + "x" + surfaceHeight);
    	
    	// After the same normalisation as onSurfaceCreated, only the sums are compared. A 752x1280
    	// surface becomes 1280x752 and matches a stored 1280x752, and any size with the same sum
    	// matches too: 1000x500 matches a stored 900x600. Other sizes are ignored.
    	if ((surfaceWidth + surfaceHeight) == (screenWidth + screenHeight))
        	nativeResize(surfaceWidth, surfaceHeight);
    	    	
    }
    
    public void onDrawFrame(GL10 gl)
    {
        // Colour and depth are cleared to transparent black every frame, before native drawing.
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        nativeRender();
    }

    public static void destroy()
    {
    	context = null;
    }
    
    public static void setKeyboard(int flags, String text, int maxLength)
    {
    	// A show request is ignored while the keyboard is already active, so text and maxLength
    	// are taken only when it first opens, and null text becomes an empty string. A hide
    	// request does nothing while it is inactive.
    	if(flags != 0)
    	{
    		if(!keyboard.active)
    		{
    			keyboard.active = true;
    			if(text == null)
    				keyboard.text = "";
    			else
    				keyboard.text = text;
    			keyboard.maxLength = maxLength;
    			((InputMethodManager) keyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(keyboard.view, InputMethodManager.SHOW_IMPLICIT);
    			((InputMethodManager) keyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(keyboard.view, 0);
    		}
    	}
    	else
    	{
    		if(keyboard.active)
    		{
    			keyboard.active = false;
    			((InputMethodManager) keyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(keyboard.view.getWindowToken(), 0);
    		}
    	}
    }
    
    public static byte[] getKeyboardText()
    {
    	// The trimmed text is encoded with the platform default charset.
    	return keyboard.text.trim().getBytes();
    }
    
    public static int isKeyboardVisible()
    {
    	// Reports the active flag, not whether the input method is actually on screen.
    	return keyboard.active? 1: 0;
    }
    
    public static SoftKeyboardInput getKeyboard()
    {
    	return keyboard;
    }
    
    public static void swapEGLBuffers()
    {
    	try
    	{
	 		EGL10 egl = (EGL10) EGLContext.getEGL();
	
	 		// eglGetCurrentDisplay and eglGetCurrentSurface return what is bound on the calling
	 		// thread, so a swap happens only on the thread that holds the GL context. Once destroy
	 		// has cleared context, no swap happens, and any exception is dropped.
	 		EGLDisplay dpy = egl.eglGetCurrentDisplay();
	 		EGLSurface draw = egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
	 		
	 		if (dpy != null && draw != null && egl != null && context != null)
	 		{
	 			egl.eglSwapBuffers(dpy, draw);
	 		}
    	}
    	catch(Exception e)
    	{
 			
 		}
    }
}
