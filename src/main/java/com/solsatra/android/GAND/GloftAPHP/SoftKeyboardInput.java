/*
 * Gathers typed text for a GameGLSurfaceView while the soft keyboard is up. show sets active,
 * seeds the text and maximum length, and asks the input method manager for the keyboard. handleKey
 * then edits text one key at a time: Delete removes the last character, and allowed characters are
 * appended. Enter or Back closes the keyboard through the view and notifies
 * GameRenderer.onKeyboardFinish. hide lowers the keyboard only while active, and getText returns
 * the collected string. alphabetBytes is static and is rebuilt by each constructor.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboardInput
{

	/**
	 * Only these characters can be typed. Each index in alphabetBytes matches the character at the
	 * same index here, because every entry is single-byte ASCII.
	 */
	public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.#$&*_-+/\\|";
	
    Context context;
    GameGLSurfaceView view;

    boolean active;
    String text;
    int maxLength;
	public static byte alphabetBytes[];
    
    public SoftKeyboardInput(Context ctx, GameGLSurfaceView v)
    {
        context = ctx;
        view = v;
        active = false;            
        // This default is in force until show replaces it with its max argument.
        maxLength = 250; // default maximum text length
        // setup the mapping for the alphabet characters
        alphabetBytes = ALPHABET.getBytes();
    }
    
    private void setMaxLength(int n)
    {
    	maxLength = n;
    }
    
    /**
     * keyCode is checked against Enter, Back and Delete; any other key appends unicodeChar if it
     * is in ALPHABET. text must be non-null, which show or setText ensures.
     */
    void handleKey(int unicodeChar, int keyCode)
    {
		// Enter or Back
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK)
		{
			view.closeKeyboard();
			GameRenderer.onKeyboardFinish();
		}
		// Delete
		else if (keyCode == KeyEvent.KEYCODE_DEL)
		{
			if (text.length() > 0)
				text = text.substring(0, text.length() - 1);
		}
		else if (text.length() < maxLength)
		{
			// Check if the key it's allowed
			
			int found = 0;
			// The search compares the key's character code with each byte. For example, 'a' (97)
			// matches index 26 and appends 'a', and a code not in the list appends nothing.
			for (int i = 0; i < alphabetBytes.length; i++)
			{
				if (alphabetBytes[i] == unicodeChar)
				{
					text = text + ALPHABET.charAt(i);
					
					found = 1;
					break;
				}
			}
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
        // Because of the flag, extra hide calls while already hidden do nothing.
        if(active){
        	active = false;
            ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    public final void show(String s, int max)
    {
        // A call made while the keyboard is already active changes neither the text nor the limit.
        if(!active)
        {
            active = true;
            if(s == null)
                text = "";
            else
                text = s;
            // A max of 0 or less means no character can be added, only deleted.
            maxLength = max;
            ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
    
    public final boolean isActive(){
    	return active;
    }
    
    public final String getText(){
    	return text;
    }

}
