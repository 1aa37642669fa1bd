/*
 * Declares one method that receives a RevoLaterIndividualSelectFragment for dependency injection.
 */
package com.ellerix.card.ui.revo_later_individual_select;

public interface RevoLaterIndividualSelectFragment_GeneratedInjector {
  public void injectRevoLaterIndividualSelectFragment(RevoLaterIndividualSelectFragment fragment);
}
