package com.velrino.aol.network.view;

/** What every screen that a presenter drives shows while a request runs. */
public interface BaseView {
    void onShowLoadingView();
}
