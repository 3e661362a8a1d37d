/*
 * Fragment showing the terms layout, inflated through the shared TermsBindingInflater reference.
 */
package app.bidinfo;

import app.main.BaseBindingFragment;

public final class TermsFragment extends BaseBindingFragment {
  public TermsFragment() {
    super(TermsBindingInflater.inflateFunction, null);
  }
}
