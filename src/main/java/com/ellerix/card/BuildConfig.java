/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.ellerix.card;

public final class BuildConfig {
  // A release build: the debug-only paths (build type "debugLum") stay off.
  public static final String BUILD_TYPE = "release";
}
