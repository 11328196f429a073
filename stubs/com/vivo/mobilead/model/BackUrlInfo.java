/* Stand-in for the vivo ad SDK, which no registry serves: synchronous, no network. See README. */
package com.vivo.mobilead.model;

/** Where the ad's back button leads; the stand-in opens no links, so it keeps nothing. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
