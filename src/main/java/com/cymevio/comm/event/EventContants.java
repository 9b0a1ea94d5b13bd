/*
 * Collects string keys, grouped by name prefix, that the app uses to tell its events apart. Fields
 * of an interface are implicitly public static final, so each key is a compile-time constant
 * inlined where it is used. Sender and receiver must use the same constant for an event to match.
 */
package com.cymevio.comm.event;

public interface EventContants {

    String FB_EVENT = "fb_event";

    String FB_CLOSE_EVENT = "FB_CLOSE_EVENT";

    String Short_Video_Open_Event="Short_Video_Open_Event";
    String Short_Video_Close_Event="Short_Video_Close_Event";
    String Public_Notice_Dialog="Public_Notice_Dialog";
    String Short_Video_NO_Data_Event="Short_Video_NO_Data_Event";
    String Short_Video_Have_Data_Event="Short_Video_Have_Data_Event";
    String User_Trends_Open_Event="User_Trends_Open_Event";
    String User_Trends_Close_Event="User_Trends_Close_Event";
    String Update_Info="Update_Info";

    String SEARCH_STRING="SEARCH_STRING";

    /**
     * The SEEKBAR_ and VIDEO_PLAY_CLOSED values differ in case from their names. Matching is on
     * the value, so any two keys sharing a value could not be told apart.
     */
    String SEEKBAR_SETPROGRESS="seekbar_setProgress";
    String SEEKBAR_PLAYSTATECHANGED="seekbar_playStateChanged";
    String SEEKBAR_ATTACH="seekbar_attach";
    String SEEKBAR_VISIBILITYCHANGED="seekbar_visibilityChanged";
    String VIDEO_PLAY_CLOSED="video_play_closed";
    String Diamond_All="Diamond_All";
    String Diamond_User_Dividend="Diamond_User_DividendE";
    String Diamond_Friend_Dividend="Diamond_Friend_Dividend";
    String Diamond_Franchise_Dividend="Diamond_Franchise_Dividend";
    String Diamond_Withdraw="Diamond_Withdraw";


    String ACTION_RECOMMNET_VIDEO_FRAGMENT="ACTION_RECOMMNET_VIDEO_FRAGMENT";
}
