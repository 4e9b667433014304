/*
 * Stand-in for the Tfz framework's SDK parameters (the host is not here); this plug-in reads none.
 */
package com.ralrirex.game.sdk;

public class TfzSDKParams {
}
