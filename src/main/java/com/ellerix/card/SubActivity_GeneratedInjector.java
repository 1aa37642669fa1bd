/*
 * Declares one method that an implementer uses to inject into a SubActivity.
 */
package com.ellerix.card;

public interface SubActivity_GeneratedInjector {
  void injectSubActivity(SubActivity subActivity);
}
