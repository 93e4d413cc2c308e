package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's mapper, which lists the modules' mappers in turn.
 * While modules are still being brought into the build, their mappers are looked up by package name (addMapper(String) appends ".DataBinderMapperImpl").
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.jalvivan.charginganimation");
    addMapper("com.galtalio.module_user");
    addMapper("com.wellemex.librecyclerview");
    addMapper("com.wellemex.libpagemanager");
  }
}
