/*
 * Lets a fragment tell its host activity which fragment is selected; ChantFragment calls it from
 * onBackPressed.
 */
package com.velrino.aol.dashboard;

public interface HostActivityInterface {
    void setSelectedFragment(BaseFragment fragment);
}
