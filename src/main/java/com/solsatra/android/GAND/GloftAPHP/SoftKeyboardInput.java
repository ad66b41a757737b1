package com.solsatra.android.GAND.GloftAPHP;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Holds the text typed through the soft keyboard for the game view. Only ALPHABET characters are
 * kept, up to maxLength.
 */
public final class SoftKeyboardInput
{

	/**
	 * Order matters. handleKey appends the character at the same index as the matching byte.
	 */
	public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.#$&*_-+/\\|";
	
    Context context;
    GameGLSurfaceView view;

    boolean active;
    String text;
    int maxLength;
	/**
	 * This is static, so every new instance overwrites the shared table.
	 */
	public static byte alphabetBytes[];
    
    public SoftKeyboardInput(Context ctx, GameGLSurfaceView v)
    {
        context = ctx;
        view = v;
        active = false;            
        maxLength = 250; // default maximum text length
        // setup the mapping for the alphabet characters
        alphabetBytes = ALPHABET.getBytes();
    }
    
    private void setMaxLength(int n)
    {
    	maxLength = n;
    }
    
    /**
     * keyAction is checked against the Android key codes Enter (66), Back (4) and Delete (67).
     * keyCode is compared with character bytes, so it is a character value. text must be non-null,
     * which show or setText ensures.
     */
    void handleKey(int keyCode, int keyAction)
    {
		// Enter or Back
		if (keyAction == 66 || keyAction == 4)
		{
			view.closeKeyboard();
			GameRenderer.onKeyboardFinish();
		}
		// Delete
		else if (keyAction == 67)
		{
			if (text.length() > 0)
				text = text.substring(0, text.length() - 1);
		}
		else if (text.length() < maxLength)
		{
			// Check if the key it's allowed
			
			int found = 0;
			// ALPHABET is plain ASCII, so each byte index equals its char index.
			for (int i = 0; i < alphabetBytes.length; i++)
			{
				if (alphabetBytes[i] == keyCode)
				{
					text = text + ALPHABET.charAt(i);
					
					found = 1;
					break;
				}
			}
			// Characters outside ALPHABET are dropped silently. Once maxLength is reached, every
			// character is dropped.
			if (found == 0)
				return;
		}
    	
    }
    
    private void setText(String txt)
    {
    	text = txt;
    }
    
    private void clearText()
    {
    	text = "";
    }

    public final void hide()
    {
        if(active){
        	active = false;
            ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    /**
     * Ignored while already active, so a new text or maximum only applies after hide.
     */
    public final void show(String s, int max)
    {
        if(!active)
        {
            active = true;
            if(s == null)
                text = "";
            else
                text = s;
            maxLength = max;
            ((InputMethodManager)context.getSystemService("input_method")).showSoftInput(view, 1);
            ((InputMethodManager)context.getSystemService("input_method")).showSoftInput(view, 0);
        }
    }
    
    public final boolean isActive(){
    	return active;
    }
    
    public final String getText(){
    	return text;
    }

}
