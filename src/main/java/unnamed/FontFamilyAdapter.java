package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The font-list loader's cache, loading on the default dispatcher. */
public final class FontFamilyAdapter extends CacheHolder {
    public FontFamilyAdapter(Services cache) {
        super(cache, new AppScope(Dispatchers.getDefault()));
    }
}
