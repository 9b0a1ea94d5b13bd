/*
 * Draws small captcha-style bitmaps on an Android Canvas: an addition prompt such as "3+4=?" and
 * two fixed-text bitmaps, "重新加载" and "加载中...". In the prompt, every character except '+' gets a
 * random color and weight, and characters are placed at random offsets. The bitmap size comes from
 * the width and height fields, which are in dp and converted with DensityUtil; constructors or
 * getInstance overloads can override them. A lazily created static instance is shared, and
 * createBitmap depends on that instance's padding fields, Random and StringBuilder, resetting the
 * padding at the start of each call.
 */
package com.welvarix.commonlibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class VerifyCodeUtils {
    /**
     * 使用到Canvas来绘制验证码<br/>
     * 思路：<br/>
     * 1.定义画布的宽高，生成一个默认的Bitmap对象<br/>
     * 2.生成加法算式验证码<br/>
     * 3.将字符+验证码图片背景画入到画布中<br/>
     */

    //验证码图片的宽和高 dp
    private int DEFAULT_WIDTH = 80;
    /**
     * Both size fields are non-final so the constructors can override them; a constructor that
     * sets only one leaves the other at its default here.
     */
    private int DEFAULT_HEIGHT = 40;

    //默认验证码字符数
    private static final int DEFAULT_CODE_LENGTH = 5;
    //默认字符字体大小
    private static final int DEFAULT_FONT_SIZE = 18;
    //默认干扰线的数量
    private static final int DEFAULT_LINE_NUMBER = 6;

    //用于拼接随机颜色
    private StringBuilder mBuilder = new StringBuilder();

    //随机生成数据
    private Random mRandom = new Random();
    //生成默认的验证码背景颜色
    private static final int DEFAULT_COLOR = 0xFFFFFF;
    //左边和上边的padding
    private static final int BASE_PADDING_LEFT = 5, RANGE_PADDING_LEFT = 20, BASE_PADDING_TOP = 25, RANGE_PADDING_TOP = 5;
    //使用单例模式
    private static VerifyCodeUtils mVerifyCodeUtils;

    /**
     * Drawing cursor for createBitmap: left accumulates from character to character, while top is
     * recomputed for every character.
     */
    private int mPaddingLeft, mPaddingTop;

    public VerifyCodeUtils() {
    }

    /**
     * Picks two random points inside the bitmap's pixel bounds and joins them with a 1px line in a
     * random color.
     */
    private void drawLine(Context context, Canvas canvas, Paint paint) {
        //干扰线起点和终点的随机坐标
        int color = randomColor();
        int startX = mRandom.nextInt(DensityUtil.dip2px(context, DEFAULT_WIDTH));
        int startY = mRandom.nextInt(DensityUtil.dip2px(context, DEFAULT_HEIGHT));
        int endX = mRandom.nextInt(DensityUtil.dip2px(context, DEFAULT_WIDTH));
        int endY = mRandom.nextInt(DensityUtil.dip2px(context, DEFAULT_HEIGHT));
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    /**
     * Creates the instance on first use only; later calls return that same object, whichever
     * overload created it.
     */
    public static VerifyCodeUtils getInstance() {
        if (mVerifyCodeUtils == null) {
            mVerifyCodeUtils = new VerifyCodeUtils();
        }
        return mVerifyCodeUtils;
    }

    private int randomColor() {
        // The builder is a shared field, so it must be cleared, or the color string would grow
        // past six hex digits and fail to parse.
        mBuilder.delete(0, mBuilder.length());//使用之前首先清空内容
        //RGB, 生产3个0~255之内的随机数
        for (int i = 0; i < 3; i++) {
            // nextInt(255) yields 0 to 254 per channel; a one-digit result such as 10 gives "a"
            // and is padded to "0a", so the string is always six hex digits and the color is
            // opaque.
            String r = Integer.toHexString(mRandom.nextInt(255));
            if (r.length() == 1) {
                r = "0" + r;
            }
            mBuilder.append(r);
        }

        return Color.parseColor("#" + mBuilder.toString());
    }


    //产生随机padding值
    private void randomPadding(Context context) {
        // Adds to the running left offset, so each character lands to the right of the previous
        // one: if dip2px(5) returns 10 and nextInt returns 7, the next glyph sits 17px further
        // right.
        mPaddingLeft += DensityUtil.dip2px(context, BASE_PADDING_LEFT) + mRandom.nextInt(RANGE_PADDING_LEFT);
        mPaddingTop = DensityUtil.dip2px(context, BASE_PADDING_TOP) + mRandom.nextInt(RANGE_PADDING_TOP);

    }

    private void randomTextStyle(Paint paint) {
        int color = randomColor();
        paint.setColor(color);
        // Bold is randomized on every call, which also clears the bold set for a preceding '+'.
        paint.setFakeBoldText(mRandom.nextBoolean());//true为粗体，false为非粗体
        paint.setTextSkewX(0);//float类型参数，负数表示右斜，正数左斜

    }
    @SuppressLint("Range")
    public Bitmap createBitmap(Context context, int addNumber, int cutNumber) {

        // Resets the cursor, since the shared instance keeps these fields between calls; without
        // it, text would start further right on every new bitmap.
        mPaddingLeft = 0;
        mPaddingTop = 0;

        //创建画布的bitmap对象，第一个参数代表宽px，第二个参数：代表高px.
        Bitmap bitmap = Bitmap.createBitmap(DensityUtil.dip2px(context, DEFAULT_WIDTH), DensityUtil.dip2px(context, DEFAULT_HEIGHT), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        //生成验证码

        String code = addNumber + "+" + cutNumber + "=?";
        //填充画布颜色
        canvas.drawColor(Color.rgb(DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR));


        //设置字体大小
        Paint mPaint = new Paint();
        mPaint.setTextSize(DensityUtil.sp2px(context, DEFAULT_FONT_SIZE));//此处单位为px
        // Characters are drawn one at a time, so each can have its own style and offset; for
        // "3+4=?" that makes five glyphs.
        for (int i = 0; i < code.length(); i++) {
            // '+' is always drawn black and bold; all other characters go through randomTextStyle.
            if ('+' == code.charAt(i)) {
                mPaint.setColor(Color.BLACK);
                mPaint.setFakeBoldText(true);
            } else {
                //每个字符的属性不同
                randomTextStyle(mPaint);
            }
            //每个字符之间都有间隔
            randomPadding(context);
            //mPaddingLeft：每个字符到左边边框的距离，mPaddingTop：字符基线到上边框的距离,mPaint：绘制的画笔
            canvas.drawText("" + code.charAt(i),  mPaddingLeft, mPaddingTop, mPaint);

        }
        canvas.save();
        //恢复
        canvas.restore();

        return bitmap;


    }
    @SuppressLint("Range")
    public Bitmap createErrorHolderBitmap(Context context) {

        //创建画布的bitmap对象，第一个参数代表宽px，第二个参数：代表高px.
        Bitmap bitmap = Bitmap.createBitmap(DensityUtil.dip2px(context, DEFAULT_WIDTH), DensityUtil.dip2px(context, DEFAULT_HEIGHT), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //填充画布颜色
        canvas.drawColor(Color.rgb(DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR));

        //设置字体大小
        Paint mPaint = new Paint();
        mPaint.setTextSize(DensityUtil.sp2px(context, DEFAULT_FONT_SIZE));//此处单位为px
        mPaint.setColor(0xffef4e4e);
        mPaint.setFakeBoldText(true);
        // With CENTER alignment, the x passed to drawText is the horizontal middle of the text, so
        // half the bitmap width centers it.
        mPaint.setTextAlign(Paint.Align.CENTER);
        //文字水平居中，基线位于高度的2/3处,mPaint：绘制的画笔
        canvas.drawText("重新加载", DensityUtil.dip2px(context,DEFAULT_WIDTH)/2,  DensityUtil.dip2px(context,DEFAULT_HEIGHT)*2/3, mPaint);

        canvas.save();
        //恢复
        canvas.restore();

        return bitmap;


    }
    @SuppressLint("Range")
    public Bitmap createPlaceHolderBitmap(Context context) {

        //创建画布的bitmap对象，第一个参数代表宽px，第二个参数：代表高px.
        Bitmap bitmap = Bitmap.createBitmap(DensityUtil.dip2px(context, DEFAULT_WIDTH), DensityUtil.dip2px(context, DEFAULT_HEIGHT), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //填充画布颜色
        canvas.drawColor(Color.rgb(DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR));

        //设置字体大小
        Paint mPaint = new Paint();
        mPaint.setTextSize(DensityUtil.sp2px(context, DEFAULT_FONT_SIZE));//此处单位为px
        mPaint.setColor(0xff656565);
        mPaint.setFakeBoldText(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        //文字水平居中，基线位于高度的2/3处,mPaint：绘制的画笔
        canvas.drawText("加载中...", DensityUtil.dip2px(context,DEFAULT_WIDTH)/2,  DensityUtil.dip2px(context,DEFAULT_HEIGHT)*2/3, mPaint);

        canvas.save();
        //恢复
        canvas.restore();

        return bitmap;


    }

    //指定要设置的是宽还是高
    public enum ValueType {
        WIDTH, HEIGHT
    }

    /**
     * Only one dimension is set; the other keeps its default of 80 or 40 dp.
     */
    public static VerifyCodeUtils getInstance(int value, ValueType valueType) {
        if (mVerifyCodeUtils == null) {
            mVerifyCodeUtils = new VerifyCodeUtils(value,valueType);
        }
        return mVerifyCodeUtils;
    }

    public VerifyCodeUtils(int value, ValueType valueType) {
        switch (valueType) {
            case WIDTH:
                DEFAULT_WIDTH = value;
                break;
            case HEIGHT:
                DEFAULT_HEIGHT = value;
                break;
            default:
                break;
        }
    }

    /**
     * Arguments are ignored when an instance already exists.
     */
    public static VerifyCodeUtils getInstance(int width, int height) {
        if (mVerifyCodeUtils == null) {
            mVerifyCodeUtils = new VerifyCodeUtils(width,height);
        }
        return mVerifyCodeUtils;
    }

    public VerifyCodeUtils(int width, int height) {
            DEFAULT_WIDTH = width;
            DEFAULT_HEIGHT = height;

    }


}
