package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: merges the app's mapper (which itself chains the
 * library adapters' mapper) into one lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Added in the constructor, so the app's mapper is present before the first lookup.
    addMapper(new com.velrodex.app.DataBinderMapperImpl());
  }
}
