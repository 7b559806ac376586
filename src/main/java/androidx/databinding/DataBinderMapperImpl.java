package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates: it holds the app's mapper, which brings in
 * the mappers of the packages it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvemex.mobileapps.userinterface.DataBinderMapperImpl());
  }
}
