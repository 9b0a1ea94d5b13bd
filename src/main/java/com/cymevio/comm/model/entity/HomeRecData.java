package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.util.ArrayList;

public class HomeRecData implements BaseProguard {

    /**
     * Neither list is initialized here, so both stay null until set; check for null before
     * iterating.
     */
    public ArrayList<Banners> ads;
    public ArrayList<Game> games;

    public ArrayList<Banners> getAds() {
        return ads;
    }

    public ArrayList<Game> getGames() {
        return games;
    }

    public void setAds(ArrayList<Banners> ads) {
        this.ads = ads;
    }

    public void setGames(ArrayList<Game> games) {
        this.games = games;
    }
}
