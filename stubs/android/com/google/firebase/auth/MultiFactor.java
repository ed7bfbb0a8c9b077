// Stand-in for Firebase Auth's MultiFactor (no second factors are enrolled here).
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

public class MultiFactor {
    private final List<Object> enrolledFactors = new ArrayList<>();

    public List<Object> getEnrolledFactors() {
        return enrolledFactors;
    }
}
