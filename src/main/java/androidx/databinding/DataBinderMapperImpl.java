package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's mapper, which lists the modules' mappers in turn.
 * While modules are still being brought into the build, their mappers are looked up by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.jalvivan.charginganimation.DataBinderMapperImpl");
    addMapper("com.galtalio.module_user.DataBinderMapperImpl");
    addMapper("com.wellemex.librecyclerview.DataBinderMapperImpl");
    addMapper("com.wellemex.libpagemanager.DataBinderMapperImpl");
  }
}
