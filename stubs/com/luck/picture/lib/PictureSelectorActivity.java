/* Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by any registry): written from the
 * app's callers. Picks over the system picker; no camera, no cropping. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Opens the system picker (ACTION_GET_CONTENT), copies the picked files into the cache folder and
 * returns their paths to the caller's onActivityResult. */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_MULTIPLE = "picture_multiple";
    static final String EXTRA_MAX_SELECT_NUM = "picture_max_select_num";
    static final String EXTRA_MIN_FILE_KB = "picture_min_file_kb";
    static final String EXTRA_MAX_FILE_KB = "picture_max_file_kb";
    static final String EXTRA_RESULT_PATHS = "picture_result_paths";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            boolean video = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofVideo();
            boolean multiple = getIntent().getBooleanExtra(EXTRA_MULTIPLE, true)
                    && getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9) > 1;
            // This stub hands picking to the system ACTION_GET_CONTENT picker. PictureSelector
            // shows its own in-app gallery grid, with camera and cropping.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(video ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        long minBytes = getIntent().getLongExtra(EXTRA_MIN_FILE_KB, 0) * 1024;
        long maxBytes = getIntent().getLongExtra(EXTRA_MAX_FILE_KB, 0) * 1024;
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // The count limit is applied only after picking, by dropping the extra items.
            // PictureSelector stops further selection in its grid once the limit is reached.
            if (paths.size() >= max) break;
            try {
                File file = copyToCache(uri);
                // Files outside the size range are dropped with a toast only after they are
                // copied. PictureSelector keeps such files out of its grid.
                if (file.length() < minBytes || (maxBytes > 0 && file.length() > maxBytes)) {
                    Toast.makeText(this, "文件大小不符合要求", Toast.LENGTH_SHORT).show();
                    continue;
                }
                paths.add(file.getAbsolutePath());
            } catch (IOException e) {
                Toast.makeText(this, "文件读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_PATHS, paths));
        finish();
    }

    /** A local file for the picked content, so callers can open it as a File. */
    private File copyToCache(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        ContentResolver resolver = getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = File.createTempFile("PIC_", ext == null ? null : "." + ext, dir);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return file;
    }
}
