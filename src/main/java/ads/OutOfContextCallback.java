/*
 * Binder-capable callback that receives a result string and a creative result.
 */
package ads;

import android.os.IInterface;

public interface OutOfContextCallback extends IInterface {
  void reportResult(String result, String creativeResult);
}
