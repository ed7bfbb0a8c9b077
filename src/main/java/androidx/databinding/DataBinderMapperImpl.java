/*
 * Lets DataBindingUtil find the app's binding classes by registering the app package's mapper with
 * the merged mapper when it is constructed.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper, which brings in its dependencies
 * (the data-binding compiler would generate it in a Gradle build).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selmevel.android.DataBinderMapperImpl());
    }
}
