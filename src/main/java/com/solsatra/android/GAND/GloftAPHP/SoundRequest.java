/*
 * Carries the settings for one sound play request, and the next field lets requests link into a
 * chain.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.content.Context;
import android.net.Uri;

// -- queueable command to play a sound
final class SoundRequest
{
	int     code;
	Uri     uri;
	boolean looping;
	int     streamType;
	float   volume;
	Context context;
	

	SoundRequest   next;
	
	// -- ctor
	SoundRequest(){}

	// -- override
	@Override
	public final String toString()
	{
		// Volume, context and next are left out of the text.
		return "{ code=" + this.code + 
				" looping=" + this.looping +
				" stream="  + this.streamType + 
				" uri="     + this.uri + " }";
	}
}
