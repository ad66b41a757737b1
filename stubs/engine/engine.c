/*
 * Stand-in for the game's native engine (libgame.so). The real engine is a C++ host that is not
 * part of this project; this file only implements every native method that the Java side declares,
 * so that the game can start and run. Each call prints one line naming itself and its arguments
 * and returns 0 where a value is expected.
 */
#include <jni.h>
#include <stdio.h>

#define PKG(name) Java_com_solsatra_android_GAND_GloftAPHP_##name

static void say(const char *call)
{
    printf("engine: %s\n", call);
    fflush(stdout);
}

static void say_ints(const char *call, int n, int a, int b, int c)
{
    if (n == 1)
        printf("engine: %s(%d)\n", call, a);
    else if (n == 2)
        printf("engine: %s(%d, %d)\n", call, a, b);
    else
        printf("engine: %s(%d, %d, %d)\n", call, a, b, c);
    fflush(stdout);
}

/* GameGLSurfaceView */
JNIEXPORT void JNICALL PKG(GameGLSurfaceView_nativePause)(JNIEnv *env, jclass cls) { say("GameGLSurfaceView.nativePause()"); }
JNIEXPORT void JNICALL PKG(GameGLSurfaceView_nativePauseGameActions)(JNIEnv *env, jclass cls) { say("GameGLSurfaceView.nativePauseGameActions()"); }
JNIEXPORT void JNICALL PKG(GameGLSurfaceView_nativeResume)(JNIEnv *env, jclass cls) { say("GameGLSurfaceView.nativeResume()"); }
JNIEXPORT void JNICALL PKG(GameGLSurfaceView_nativeResumeGameSound)(JNIEnv *env, jclass cls) { say("GameGLSurfaceView.nativeResumeGameSound()"); }

/* GameRenderer */
JNIEXPORT void JNICALL PKG(GameRenderer_nativeInit)(JNIEnv *env, jclass cls, jint width, jint height, jint orientation)
{
    say_ints("GameRenderer.nativeInit", 3, width, height, orientation);
}
JNIEXPORT void JNICALL PKG(GameRenderer_nativeResize)(JNIEnv *env, jclass cls, jint width, jint height)
{
    say_ints("GameRenderer.nativeResize", 2, width, height, 0);
}
JNIEXPORT void JNICALL PKG(GameRenderer_nativeRender)(JNIEnv *env, jclass cls) { say("GameRenderer.nativeRender()"); }
JNIEXPORT void JNICALL PKG(GameRenderer_nativeDestroy)(JNIEnv *env, jobject self) { say("GameRenderer.nativeDestroy()"); }
JNIEXPORT void JNICALL PKG(GameRenderer_onKeyboardFinish)(JNIEnv *env, jclass cls) { say("GameRenderer.onKeyboardFinish()"); }

/* GLResLoader */
JNIEXPORT void JNICALL PKG(GLResLoader_nativeInit)(JNIEnv *env, jclass cls) { say("GLResLoader.nativeInit()"); }

/* GLMediaPlayer */
JNIEXPORT void JNICALL PKG(GLMediaPlayer_nativeInit)(JNIEnv *env, jclass cls) { say("GLMediaPlayer.nativeInit()"); }
JNIEXPORT jint JNICALL PKG(GLMediaPlayer_nativeGetTotalSoundsOfSameInstance)(JNIEnv *env, jclass cls)
{
    say("GLMediaPlayer.nativeGetTotalSoundsOfSameInstance()");
    return 0;
}
JNIEXPORT jint JNICALL PKG(GLMediaPlayer_nativeGetTotalSounds)(JNIEnv *env, jclass cls)
{
    say("GLMediaPlayer.nativeGetTotalSounds()");
    return 0;
}
JNIEXPORT void JNICALL PKG(GLMediaPlayer_nativeSetStopOnMusic)(JNIEnv *env, jclass cls, jint stopType)
{
    say_ints("GLMediaPlayer.nativeSetStopOnMusic", 1, stopType, 0, 0);
}

/* GLGame */
JNIEXPORT void JNICALL PKG(GLGame_nativeInit)(JNIEnv *env, jclass cls, jint value)
{
    say_ints("GLGame.nativeInit", 1, value, 0, 0);
}

/* iab.InAppBilling */
JNIEXPORT void JNICALL PKG(iab_InAppBilling_nativeSetNumOfStarPacks)(JNIEnv *env, jclass cls, jint count)
{
    say_ints("InAppBilling.nativeSetNumOfStarPacks", 1, count, 0, 0);
}
JNIEXPORT void JNICALL PKG(iab_InAppBilling_nativeSetNumOfCashPacks)(JNIEnv *env, jclass cls, jint count)
{
    say_ints("InAppBilling.nativeSetNumOfCashPacks", 1, count, 0, 0);
}
JNIEXPORT void JNICALL PKG(iab_InAppBilling_nativeSetNumOfUpgradePacks)(JNIEnv *env, jclass cls, jint count)
{
    say_ints("InAppBilling.nativeSetNumOfUpgradePacks", 1, count, 0, 0);
}
