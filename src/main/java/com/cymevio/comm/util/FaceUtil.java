package com.cymevio.comm.util;

import com.cymevio.comm.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat faces: each face is written in text as "[name]" and drawn with its own picture.
 */
public class FaceUtil {
    private static final Map<String, Integer> FACES = new LinkedHashMap<>();

    static {
        FACES.put("[微笑]", R.drawable.face_01);
        FACES.put("[撇嘴]", R.drawable.face_02);
        FACES.put("[色]", R.drawable.face_03);
        FACES.put("[发呆]", R.drawable.face_04);
        FACES.put("[得意]", R.drawable.face_05);
        FACES.put("[流泪]", R.drawable.face_06);
        FACES.put("[害羞]", R.drawable.face_07);
        FACES.put("[闭嘴]", R.drawable.face_08);
        FACES.put("[睡]", R.drawable.face_09);
        FACES.put("[大哭]", R.drawable.face_10);
        FACES.put("[尴尬]", R.drawable.face_11);
        FACES.put("[发怒]", R.drawable.face_12);
        FACES.put("[调皮]", R.drawable.face_13);
        FACES.put("[呲牙]", R.drawable.face_14);
        FACES.put("[惊讶]", R.drawable.face_15);
        FACES.put("[难过]", R.drawable.face_16);
        FACES.put("[酷]", R.drawable.face_17);
        FACES.put("[冷汗]", R.drawable.face_18);
        FACES.put("[抓狂]", R.drawable.face_19);
        FACES.put("[吐]", R.drawable.face_20);
    }

    /**
     * A new list of every face text, in display order (callers may append to it).
     */
    public static List<String> getFaceList() {
        return new ArrayList<>(FACES.keySet());
    }

    /**
     * The picture of a face text, 0 when it is not a face.
     */
    public static int getFaceImageRes(String text) {
        Integer res = FACES.get(text);
        return res == null ? 0 : res;
    }
}
