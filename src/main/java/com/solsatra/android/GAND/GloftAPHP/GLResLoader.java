package com.solsatra.android.GAND.GloftAPHP;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static loader for APK resources and assets; needs init() before use, or resources and assets
 * stay null.
 */
class GLResLoader {
    static Resources     resources;
    static AssetManager  assets;
    static InputStream   currentStream;
    static final int     CACHE_LIMIT = 20;

    public static native void nativeInit();

    // clear all static references to Context objects
    public static void destroy() {
        resources     = null;
        assets        = null;
        currentStream = null;
    }

    // read from currentStream until length bytes are in buf or the stream ends, since a single
    // read() may return fewer
    static void readFully(byte[] buf, int length) throws IOException {
        for (int n = 0, r; n < length && (r = currentStream.read(buf, n, length - n)) > 0; n += r) { }
    }

    // load a file from res/raw/
    public static byte[] getRawResource(int resId, Context context) {
        byte[] buf = null;
        try {
            currentStream = context.getResources().openRawResource(resId);
            // available() is used as the full size, so buf is as large as the stream reports
            int size = currentStream.available();
            buf = new byte[size];
            readFully(buf, size);
            // The stream is closed only on success; on an exception the open stream is left in
            // currentStream.
            currentStream.close();
            currentStream = null;
        } catch (Exception e) {
            e.printStackTrace();
            buf = null;
        }
        return buf;
    }

    // load bytes from APK resources or assets
    public static byte[] getResourceBytes(String path, int offset, int length) {
        // strip ./ or .// prefix
        if (path.startsWith(".//"))      path = path.substring(3);
        else if (path.startsWith("./"))  path = path.substring(2);
        
        // Trimmed after prefix removal, so leading spaces before "./" stop the prefix from being
        // stripped.
        path = path.trim();

        // Extract the filename from the path
        String filename = path.substring(path.lastIndexOf('/') + 1).toLowerCase();

        // Remove file extension if present
        int dotIndex = filename.indexOf('.');
        if (dotIndex != -1) {
            filename = filename.substring(0, dotIndex);
        }

        // look for a drawable resource named res_<filename> under the same directory
        String resPath = path.substring(0, path.lastIndexOf('/') + 1);
        String resName = "res_" + filename;
        int resId = resources.getIdentifier(resPath + resName, "drawable", GameRenderer.context.getPackageName());

        currentStream = null;
        byte[] buf = null;
        // getIdentifier returns 0 when no match exists; only then is the asset path tried.
        if (resId != 0) {
            try {
                currentStream = resources.openRawResource(resId);
                if (currentStream != null) {
                    buf = new byte[length];
                    // Unlike the asset branch, skip is called even for offset 0.
                    currentStream.skip(offset);
                    readFully(buf, length);
                    currentStream.close();
                    currentStream = null;
                    return buf;
                }
            } catch (Exception e) {
                // A failure in the resource branch returns null without trying assets.
                return null;
            }
        }

        // try to open target path as asset
        try {
            currentStream = assets.open(path, AssetManager.ACCESS_RANDOM);
            buf = new byte[length];
            // Past the end of the asset, the remaining buffer stays zero.
            if (offset > 0) currentStream.skip(offset);
            readFully(buf, length);
            currentStream.close();
            currentStream = null;
        } catch (Exception e) {
            return null;
        }
        return buf;
    }

    // load an entire file from res/raw/
    public static byte[] getResourceFull(int resId) {
        byte[] buf = null;
        try {
            currentStream = resources.openRawResource(resId);
            int size = currentStream.available();
            buf = new byte[size];
            readFully(buf, size);
            currentStream.close();
            currentStream = null;
        } catch (Exception e) {
            // Unlike the path-based loaders, failures here print a stack trace before returning
            // null.
            e.printStackTrace();
            buf = null;
        }
        return buf;
    }

    // open an entire resource or asset file by path
    public static byte[] getResourceFull(String path) {
        // strip ./ or .// prefix
        if (path.startsWith(".//"))      path = path.substring(3);
        else if (path.startsWith("./"))  path = path.substring(2);
        
        path = path.trim();

        // Extract the filename from the path
        String filename = path.substring(path.lastIndexOf('/') + 1).toLowerCase();

        // Remove file extension if present
        int dotIndex = filename.indexOf('.');
        if (dotIndex != -1) {
            filename = filename.substring(0, dotIndex);
        }

        // try the drawable resource first, same lookup as getResourceBytes
        String resPath = path.substring(0, path.lastIndexOf('/') + 1);
        String resName = "res_" + filename;
        int resId = resources.getIdentifier(resPath + resName, "drawable", GameRenderer.context.getPackageName());

        currentStream = null;
        byte[] buf = null;
        if (resId != 0) {
            try {
                currentStream = resources.openRawResource(resId);
                if (currentStream != null) {
                    int size = currentStream.available();
                    buf = new byte[size];
                    readFully(buf, size);
                    currentStream.close();
                    currentStream = null;
                    return buf;
                }
            } catch (Exception e) {
                return null;
            }
        }

        // fallback: read file from assets
        try {
            currentStream = assets.open(path, AssetManager.ACCESS_RANDOM);
            int size = currentStream.available();
            buf = new byte[size];
            readFully(buf, size);
            currentStream.close();
            currentStream = null;
        } catch (Exception e) {
            e.printStackTrace();
            buf = null;
        }
        return buf;
    }

    // return the byte size of a file before actually loading it
    public static int getResourceLength(String path) {
        // strip ./ or .// prefix
        if (path.startsWith(".//"))      path = path.substring(3);
        else if (path.startsWith("./"))  path = path.substring(2);
        
        path = path.trim();

        // Extract the filename from the path
        String filename = path.substring(path.lastIndexOf('/') + 1).toLowerCase();

        // Remove file extension if present
        int dotIndex = filename.indexOf('.');
        if (dotIndex != -1) {
            filename = filename.substring(0, dotIndex);
        }

        // check the drawable resource first
        String resPath = path.substring(0, path.lastIndexOf('/') + 1);
        String resName = "res_" + filename;
        int resId = resources.getIdentifier(resPath + resName, "drawable", GameRenderer.context.getPackageName());

        currentStream = null;
        // Same lookup as the loaders, so a size returned here matches what getResourceFull reads
        // for that path.
        if (resId != 0) {
            try {
                currentStream = resources.openRawResource(resId);
                if (currentStream != null) {
                    int size = currentStream.available();
                    currentStream.close();
                    currentStream = null;
                    return size;
                }
            } catch (Exception e) {
                // 0 is returned for both a missing file and a read error, so it cannot be told
                // from an empty file.
                return 0;
            }
        }

        // fallback: size of the asset stream
        try {
            // Streaming access is enough here because only the size is read.
            currentStream = assets.open(path, AssetManager.ACCESS_STREAMING);
            int size = currentStream.available();
            currentStream.close();
            currentStream = null;
            return size;
        } catch (Exception e) {
            
        }
        return 0;
    }

    // return the byte size of a raw sound resource by resource ID offset
    // soundOffsetId maps to a raw resource ID = soundOffsetId + 2130968580
    public static int getResourceLengthSoundRaw(int soundOffsetId) {
        int size = 0;
        try {
            // The offset is added to a fixed base resource id; e.g. offset 3 opens id 2130968583.
            currentStream = resources.openRawResource(soundOffsetId + 2130968580);
            size = currentStream.available();
            currentStream.close();
            currentStream = null;
        } catch (Exception e) {
            e.printStackTrace();
            size = 0;
        }
        return size;
    }

    // read the raw bytes of a sound resource by resource ID offset
    public static byte[] getSoundRaw(int soundOffsetId) {
        byte[] buf = null;
        try {
            currentStream = resources.openRawResource(soundOffsetId + 2130968580);
            // Buffer size comes from available().
            buf = new byte[currentStream.available()];
            readFully(buf, buf.length);
            currentStream.close();
            currentStream = null;
        } catch (Exception e) {
            e.printStackTrace();
            buf = null;
        }
        return buf;
    }

    // return an open InputStream to a sound resource by resource ID offset
    public static InputStream getSoundRawIS(int soundOffsetId) {
        InputStream is = null;
        try {
            is = resources.openRawResource(soundOffsetId + 2130968580);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    // return a string resource by resource ID
    public static String getString(int resId, Context context) {
        String str = null;
        try {
            str = context.getResources().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static void init() {
        // The native side is set up before the Resources and AssetManager references are taken.
        nativeInit();
        resources     = GameRenderer.context.getResources();
        assets        = GameRenderer.context.getAssets();
        currentStream = null;
    }
}
