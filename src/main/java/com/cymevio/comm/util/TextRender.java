package com.cymevio.comm.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.cymevio.comm.base.MyApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws the "[name]" faces of comment text as pictures.
 */
public class TextRender {
    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final String REPLY = "回复";
    private static final String COLON = "：";

    /**
     * The face text carrying the face picture, ready to insert into an input.
     */
    public static CharSequence getFaceImageSpan(String faceType, int faceCode) {
        SpannableString span = new SpannableString(faceType);
        span.setSpan(new ImageSpan(faceDrawable(faceCode)), 0, faceType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The text with each known face shown as its picture.
     */
    public static CharSequence renderChatMessage(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = FACE.matcher(builder);
        while (m.find()) {
            int res = FaceUtil.getFaceImageRes(m.group());
            if (res != 0) {
                builder.setSpan(new ImageSpan(faceDrawable(res)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * A reply made by repOther: faces as pictures and the replied-to nick name in colour.
     */
    public static CharSequence renderChatMessage2(String text) {
        SpannableStringBuilder builder = (SpannableStringBuilder) renderChatMessage(text);
        int colon = builder.toString().indexOf(COLON);
        if (builder.toString().startsWith(REPLY) && colon > REPLY.length()) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#9C7EF3")), REPLY.length(), colon, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * A reply to someone: "回复" + nick name + "：" + content.
     */
    public static String repOther(String nickName, String content) {
        return REPLY + nickName + COLON + content;
    }

    private static Drawable faceDrawable(int res) {
        Drawable drawable = ContextCompat.getDrawable(MyApp.getInstance(), res);
        int size = DpUtil.dp2px(20);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
