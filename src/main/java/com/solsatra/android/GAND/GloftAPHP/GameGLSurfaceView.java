/*
 * Configures the game's GL view: a scoring EGL config chooser and an OpenGL ES 2 context factory
 * are installed before the GameRenderer. ConfigChooser asks EGL for every config with at least 4
 * bits per RGB channel, then keeps the closest colour match that meets the depth and stencil
 * minimums. Window focus changes drive native pause and resume through the public static flags
 * below, which the rest of the app shares. onPause runs the focus-lost path first, so the game
 * pauses before GLSurfaceView stops its render thread. Key presses go to the soft keyboard while
 * it is active.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.content.Context;
import android.content.Intent;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

class GameGLSurfaceView extends GLSurfaceView
{
	/**
	 * isActive and hasWindowFocus mirror the last focus change; onPause reads hasWindowFocus to
	 * decide whether the focus-lost path still has to run.
	 */
	public static boolean isActive = true;
	public static boolean hasWindowFocus = true;
	/**
	 * pauseOnFocusLoss and resumeOnFocusGain decide when focus changes reach native code: with
	 * pauseOnFocusLoss true, both directions pause and resume; with it false, only when
	 * resumeOnFocusGain is true; with both false, focus changes never call nativePause or
	 * nativeResume.
	 */
	public static boolean pauseOnFocusLoss = true;
	public static boolean resumeOnFocusGain = false;
	/**
	 * skipNextPause suppresses exactly one nativePause; the next focus loss that would otherwise
	 * pause clears it, and it stays set when both flags above are false.
	 */
	public static boolean skipNextPause = false;
	
	public native static void nativePause();
    public native static void nativePauseGameActions();
    public native static void nativeResume();
    public native static void nativeResumeGameSound();
    
	// -------------------------------------------------------------
    private static class ConfigChooser implements GLSurfaceView.EGLConfigChooser
	{
        /**
         * The sizes are targets for scoring, not hard limits, except depth and stencil, which are
         * minimums. depthEncoding stays 0 unless the game asks for EGL_DEPTH_ENCODING_NONLINEAR_NV.
         */
        public ConfigChooser(int r, int g, int b, int a, int depth, int stencil) {
            redSize = r;
            greenSize = g;
            blueSize = b;
            alphaSize = a;
            depthSize = depth;
            stencilSize = stencil;
            // GLGame.instance must already exist when the chooser is constructed; depthEncoding is
            // read only by the nonlinear branch of chooseBestConfig.
            if ( GLGame.instance.useNonlinearDepth() ) 
            {
            	depthEncoding = 0x30E3;
            }
        }

        /* This EGL config specification requests 4/4/4 rgb mode with an
         * OpenGL ES 2.0 renderable type. */
        private static int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
        /**
         * EGL treats these colour sizes as minimums, so eglChooseConfig returns every ES 2
         * renderable config with at least 4 bits per RGB channel, and chooseBestConfig then scores
         * that whole set.
         */
        private static int[] defaultConfigSpec = {
        						EGL10.EGL_RED_SIZE, 4,
                		        EGL10.EGL_GREEN_SIZE, 4,
                		        EGL10.EGL_BLUE_SIZE, 4, 
                		        EGL10.EGL_RENDERABLE_TYPE, renderableType,
                		        EGL10.EGL_NONE};
        
        /**
         * Same request as defaultConfigSpec plus the nonlinear depth encoding, used only in
         * nonlinear depth mode.
         */
        private static int[] nonlinearDepthConfigSpec = {
        						EGL10.EGL_RED_SIZE, 4,
        						EGL10.EGL_GREEN_SIZE, 4,
        						EGL10.EGL_BLUE_SIZE, 4,
        						// EGL_DEPTH_ENCODING_NV = EGL_DEPTH_ENCODING_NONLINEAR_NV
        						0x30E2, 0x30E3,
        						EGL10.EGL_RENDERABLE_TYPE, renderableType,
        						EGL10.EGL_NONE};

        protected int depthEncoding;
        protected int redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize;
        /**
         * One-element out-parameter shared by every getConfigAttrib call on this chooser; each
         * result is copied out before the next query overwrites it.
         */
        private int[] attribBuffer = new int[1];
        
        /**
         * Utility method for getting an attribute from a configuration
         */
        private int getConfigAttrib(EGL10 egl, EGLDisplay display,
                EGLConfig config, int attribute, int defaultValue) {
        	
            // A failed query yields 0, so a config whose depth or stencil cannot be read fails any
            // positive minimum, and an unreadable colour size counts as 0 bits in the score.
            if (egl.eglGetConfigAttrib(display, config, attribute, attribBuffer)) return attribBuffer[0];
            
            return 0;
        }

        /**
         * Tries to find a suitable EGL config
         */
        private EGLConfig chooseBestConfig(EGL10 egl, EGLDisplay display,
                EGLConfig[] configs) {
        	
        	// Because bestScore starts at 1000, a config is kept only if it scores below 1000 and
        	// strictly below the best so far, so ties keep the earlier config in eglChooseConfig's
        	// order. The method returns null when no config passes the depth and stencil test.
        	EGLConfig bestMatch = null;
        	int bestScore = 1000;
        	
        	for (EGLConfig config : configs) 
        	{   
        		int score = 1000;
                
        		if ( !GLGame.instance.useNonlinearDepth() ) 
        		{
        			int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
        		    int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
        			
        		    
        		    // Depth and stencil are minimums, not scored: with the chooser built as (5, 6,
        		    // 5, 0, 16, 0), a config with 24 depth bits passes, and one with 0 or
        		    // unreadable depth is skipped.
        		    if ( ((d >= depthSize) && (s >= stencilSize)) )
                    {
    			        int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
    			        int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
    			        int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
    			        int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
    			        
    			        // The score is the total bit distance from the target sizes. For the (5,
    			        // 6, 5, 0) target, a 565 config with no alpha scores 0 and an 8888 config
    			        // scores 3 + 2 + 3 + 8 = 16, so the 565 config wins.
    			        score = Math.abs(r - redSize) + Math.abs(g - greenSize) + Math.abs(b - blueSize) + Math.abs(a - alphaSize);
    			        
    			        if(score < bestScore)
    			        {
    			        	bestScore = score;
    			        	bestMatch = config;
    			        }
                    }
        		}
        		else
        		{
        			int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
        			// Reads the depth encoding named in the comment on nonlinearDepthConfigSpec; a
        			// config that lacks it reads 0 and is rejected below.
        			int c = getConfigAttrib(egl, display, config, 0x30E2, 0);
        			int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
        			
        			// In nonlinear depth mode, a config must also report EGL_DEPTH_ENCODING_NV at
        			// least equal to EGL_DEPTH_ENCODING_NONLINEAR_NV before it is scored.
        			if( ((d >= depthSize) && (s >= stencilSize) && (c >= 0x30E3)) )
                    {
    			        int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
    			        int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
    			        int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
    			        int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
    			        
    			        // The depth encoding distance is added to the colour distance, so an exact
    			        // encoding match is preferred when colour scores are equal.
    			        score = Math.abs(r - redSize) + Math.abs(g - greenSize) + Math.abs(b - blueSize) + Math.abs(c - depthEncoding) + Math.abs(a - alphaSize);
    			        
    			        if(score < bestScore)
    			        {
    			        	bestScore = score;
    			        	bestMatch = config;
    			        }
                    }
        		}
            }
        	
            return bestMatch;
        }
        
        private static void printConfig(EGL10 egl, EGLDisplay display,
        		EGLConfig config) {
            int[] attrList = new int[] {
                EGL10.EGL_BUFFER_SIZE,
                EGL10.EGL_ALPHA_SIZE,
                EGL10.EGL_BLUE_SIZE,
                EGL10.EGL_GREEN_SIZE,
                EGL10.EGL_RED_SIZE,
                EGL10.EGL_DEPTH_SIZE, 
                EGL10.EGL_STENCIL_SIZE,
                EGL10.EGL_CONFIG_CAVEAT,
                EGL10.EGL_CONFIG_ID,
                EGL10.EGL_LEVEL,
                EGL10.EGL_MAX_PBUFFER_HEIGHT,
                EGL10.EGL_MAX_PBUFFER_PIXELS,
                EGL10.EGL_MAX_PBUFFER_WIDTH,
                EGL10.EGL_NATIVE_RENDERABLE,
                EGL10.EGL_NATIVE_VISUAL_ID,
                EGL10.EGL_NATIVE_VISUAL_TYPE,
                0x3030, // EGL_PRESERVED_RESOURCES
                EGL10.EGL_SAMPLES,
                EGL10.EGL_SAMPLE_BUFFERS,
                EGL10.EGL_SURFACE_TYPE,
                EGL10.EGL_TRANSPARENT_TYPE,
                EGL10.EGL_TRANSPARENT_RED_VALUE,
                EGL10.EGL_TRANSPARENT_GREEN_VALUE,
                EGL10.EGL_TRANSPARENT_BLUE_VALUE,
                EGL14.EGL_BIND_TO_TEXTURE_RGB,
                EGL14.EGL_BIND_TO_TEXTURE_RGBA,
                EGL14.EGL_MIN_SWAP_INTERVAL,
                EGL14.EGL_MAX_SWAP_INTERVAL,
                EGL10.EGL_LUMINANCE_SIZE,
                EGL10.EGL_ALPHA_MASK_SIZE,
                EGL10.EGL_COLOR_BUFFER_TYPE,
                EGL10.EGL_RENDERABLE_TYPE,
                EGL14.EGL_CONFORMANT
            };

            String[] names1 = new String[] {
                "EGL_BUFFER_SIZE",
                "EGL_ALPHA_SIZE",
                "EGL_BLUE_SIZE",
                "EGL_GREEN_SIZE",
                "EGL_RED_SIZE",
                "EGL_DEPTH_SIZE", 
                "EGL_STENCIL_SIZE",
                "EGL_CONFIG_CAVEAT",
                "EGL_CONFIG_ID",
                "EGL_LEVEL",
                "EGL_MAX_PBUFFER_HEIGHT",
                "EGL_MAX_PBUFFER_PIXELS",
                "EGL_MAX_PBUFFER_WIDTH",
                "EGL_NATIVE_RENDERABLE",
                "EGL_NATIVE_VISUAL_ID",
                "EGL_NATIVE_VISUAL_TYPE",
                "EGL_PRESERVED_RESOURCES",
                "EGL_SAMPLES",
                "EGL_SAMPLE_BUFFERS",
                "EGL_SURFACE_TYPE",
                "EGL_TRANSPARENT_TYPE",
                "EGL_TRANSPARENT_RED_VALUE",
                "EGL_TRANSPARENT_GREEN_VALUE",
                "EGL_TRANSPARENT_BLUE_VALUE",
                "EGL_BIND_TO_TEXTURE_RGB",
                "EGL_BIND_TO_TEXTURE_RGBA",
                "EGL_MIN_SWAP_INTERVAL",
                "EGL_MAX_SWAP_INTERVAL",
                "EGL_LUMINANCE_SIZE",
                "EGL_ALPHA_MASK_SIZE",
                "EGL_COLOR_BUFFER_TYPE",
                "EGL_RENDERABLE_TYPE",
                "EGL_CONFORMANT"
            };

            String[] names2 = new String[] {
                "EGL_BUFFER_SIZE",
                "EGL_ALPHA_SIZE",
                "EGL_BLUE_SIZE",
                "EGL_GREEN_SIZE",
                "EGL_RED_SIZE",
                "EGL_DEPTH_SIZE", 
                "EGL_DEPTH_ENCODING_NV",
                "EGL_STENCIL_SIZE",
                "EGL_CONFIG_CAVEAT",
                "EGL_CONFIG_ID",
                "EGL_LEVEL",
                "EGL_MAX_PBUFFER_HEIGHT",
                "EGL_MAX_PBUFFER_PIXELS",
                "EGL_MAX_PBUFFER_WIDTH",
                "EGL_NATIVE_RENDERABLE",
                "EGL_NATIVE_VISUAL_ID",
                "EGL_NATIVE_VISUAL_TYPE",
                "EGL_PRESERVED_RESOURCES",
                "EGL_SAMPLES",
                "EGL_SAMPLE_BUFFERS",
                "EGL_SURFACE_TYPE",
                "EGL_TRANSPARENT_TYPE",
                "EGL_TRANSPARENT_RED_VALUE",
                "EGL_TRANSPARENT_GREEN_VALUE",
                "EGL_TRANSPARENT_BLUE_VALUE",
                "EGL_BIND_TO_TEXTURE_RGB",
                "EGL_BIND_TO_TEXTURE_RGBA",
                "EGL_MIN_SWAP_INTERVAL",
                "EGL_MAX_SWAP_INTERVAL",
                "EGL_LUMINANCE_SIZE",
                "EGL_ALPHA_MASK_SIZE",
                "EGL_COLOR_BUFFER_TYPE",
                "EGL_RENDERABLE_TYPE",
                "EGL_CONFORMANT"
            };
            
    		int[] value = new int[1];
        	for (int i = 0; i < attrList.length; i++) {
        		int attribute = attrList[i];
        		if (!egl.eglGetConfigAttrib(display, config, attribute, value)) {
        			// drain pending EGL errors
        			while (egl.eglGetError() != EGL10.EGL_SUCCESS);
        		}
    		}
        }
        
        private static void printConfigs(EGLConfig[] configs) {
        }
        
        /**
         * Uses the two-pass form of eglChooseConfig: the first call passes a null array and only
         * counts matches into num_config, and the second fills an array of that size. Both passes
         * must use the same spec, so the useNonlinearDepth() test is repeated. Zero matches throw
         * IllegalArgumentException; otherwise whatever chooseBestConfig returns is passed on,
         * including null.
         */
        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

            /* getting all matching configurations */
            int[] num_config = new int[1];
            if( GLGame.instance.useNonlinearDepth() )
            {
            	egl.eglChooseConfig(display, nonlinearDepthConfigSpec, null, 0, num_config);
            }
            else
            {
            	egl.eglChooseConfig(display, defaultConfigSpec, null, 0, num_config);
            }
            
            int numConfigs = num_config[0];

            if (numConfigs <= 0) {
                throw new IllegalArgumentException(
                        "No configs match configSpec");
            }

            EGLConfig[] configs = new EGLConfig[numConfigs];
            
            if( GLGame.instance.useNonlinearDepth() )
            {
            	egl.eglChooseConfig(display, nonlinearDepthConfigSpec, configs, numConfigs, num_config);
            }
            else
            {
                egl.eglChooseConfig(display, defaultConfigSpec, configs, numConfigs, num_config);
            }
            
            
            return chooseBestConfig(egl, display, configs);
        }

    }
    
    // -------------------------------------------------------------
    private static class ContextFactory implements GLSurfaceView.EGLContextFactory
    {
        private static int contextClientVersionAttrib = EGL14.EGL_CONTEXT_CLIENT_VERSION;
        
        /**
         * Requests a client version 2 context that shares with no other context. checkEglError
         * discards any pending error before the call and any error it raised after, reporting
         * neither, so failure is visible only through the returned context.
         */
        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig)
        {
            GameGLSurfaceView.checkEglError("Before eglCreateContext", egl);
            int[] attrib_list = {contextClientVersionAttrib, 2, EGL10.EGL_NONE};
            EGLContext context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list);
            GameGLSurfaceView.checkEglError("After eglCreateContext", egl);
            
            return context;
        }

        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context)
        {
            egl.eglDestroyContext(display, context);
        }
    }
    
    // -------------------------------------------------------------
    GameRenderer renderer;
    
    private void resetEglConfig(boolean useNonlinearDepth, int depthBufferSize, int colourChannelSize)
    {
    	setEGLContextFactory(new ContextFactory());
    	setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0, 16, 0));
    	setRenderer(renderer);
    }
    
    public GameGLSurfaceView(Context context)
    {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        
        // The renderer gets this view so the SoftKeyboardInput it builds can show the input method
        // against it; that keyboard is static in GameRenderer, so a newer view replaces it.
        renderer = new GameRenderer(context, this);
        
        // GLSurfaceView requires the context factory and config chooser before setRenderer, which
        // starts the render thread. The chooser targets RGB565 with no alpha, at least 16 depth
        // bits and any stencil.
        setEGLContextFactory(new ContextFactory());
        setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0, 16, 0));
        
        setRenderer(renderer);
    }

    protected final GameRenderer getRenderer(){ return renderer; }
    public final SoftKeyboardInput getKeyboard(){ return renderer.getKeyboard(); }
    /**
     * renderer.destroy() is static and only clears GameRenderer.context, which stops
     * swapEGLBuffers from swapping. renderer is null afterwards, so getKeyboard, closeKeyboard and
     * onKeyDown must not be called after this.
     */
    public final void destroyRenderer() { renderer.destroy(); renderer = null; }

    public final void closeKeyboard() { getKeyboard().hide(); }

    /**
     * While the soft keyboard is shown, every key goes to it as its character and key code.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the key, so while the keyboard is active no key, back included,
        // reaches super.onKeyDown.
        if (getKeyboard().isActive())
        {
            getKeyboard().handleKey(event.getUnicodeChar(), keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onPause()
    {
        // If focus was never reported lost, the focus-lost path runs here, so native code is
        // paused and isActive cleared before super.onPause stops the GL thread.
        if (hasWindowFocus)
        {
            this.onWindowFocusChanged(false);
        }
        
        super.onPause();
    }
    
    @Override
    public void onResume()
    {
    	super.onResume();
    }
    
    /**
     * eglGetError returns and resets the last error, so this loop ends at the first EGL_SUCCESS
     * and simply discards any pending error.
     */
    static void checkEglError(String prompt, EGL10 egl)
    {
        while (egl.eglGetError() != EGL10.EGL_SUCCESS) {}
    }

    @Override
    public void onSizeChanged(int w, int h, int old_w, int old_h)
    {
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Both this static flag and GLGame.windowFocused are written first, so they match the new
        // focus even when a focus gain leaves for the home screen.
        hasWindowFocus = hasFocus;
        GLGame.windowFocused = hasFocus;
        
        if( hasFocus )
        {
        	// When GLGame.appState is 2, regaining focus starts the home screen with an
        	// ACTION_MAIN / CATEGORY_HOME intent instead of resuming, and isActive is not set.
        	if ( GLGame.appState == 2 )
            {
                Intent HomeIntent = new Intent(Intent.ACTION_MAIN).addCategory(
                        Intent.CATEGORY_HOME);
                GLGame.instance.startActivity(HomeIntent);
            }
            else 
            {
            	isActive = true;
            	
                // The two conditions cannot both hold, so at most one nativeResume runs per focus
                // gain; game sound resumes whenever this branch runs, even when neither condition
                // does.
                if (pauseOnFocusLoss)
                {
                    nativeResume();
                }
                if (!pauseOnFocusLoss && resumeOnFocusGain)
                {
                    nativeResume();
                }
                
                nativeResumeGameSound();
            }
        }
        else
        {
            // GLGame.gameActive and isActive are cleared on every focus loss, whatever the pause
            // flags say.
            GLGame.gameActive=false;
            
            isActive = false;
            if (pauseOnFocusLoss)
            {
                // With the default flags and skipNextPause set, one focus loss skips nativePause
                // and clears the flag, and the next focus loss pauses again.
                if (!skipNextPause)
                {
                    nativePause();
                }
                skipNextPause = false;
            }
            if (!pauseOnFocusLoss && resumeOnFocusGain)
            {
                if (!skipNextPause)
                {
                    nativePause();
                }
                skipNextPause = false;
            }
        }
    }
}
