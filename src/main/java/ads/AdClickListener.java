/*
 * Callback interface that is invoked once an ad is clicked.
 */
package ads;

public interface AdClickListener {
  void onAdClicked();
}
