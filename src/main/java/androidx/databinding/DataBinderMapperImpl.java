package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's mapper, which lists the modules' mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvivan.charginganimation.DataBinderMapperImpl());
  }
}
