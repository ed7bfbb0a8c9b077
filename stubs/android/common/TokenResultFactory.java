// Stand-in for Firebase Auth's internal factory of GetTokenResult.
package common;

import com.google.firebase.auth.GetTokenResult;

public class TokenResultFactory {
    public static GetTokenResult create(String token) {
        return new GetTokenResult(token);
    }
}
