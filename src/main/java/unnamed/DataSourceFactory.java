package unnamed;

import android.content.Context;

/**
 * Makes what the player needs to read an item: a DataSource for its uri, and the extractors that
 * are tried on it in order (the first whose sniff accepts the input reads it).
 */
public final class DataSourceFactory implements ExtractorsFactory {
    public final Context context;

    public DataSourceFactory(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public DataSource createDataSource() {
        return new DataSource(context);
    }

    @Override
    public MediaExtractor[] getExtractors() {
        return new MediaExtractor[] {new WavExtractor(), new ContainerExtractor(PrecisionFloat.DEFAULT, 0), new AdtsExtractor()};
    }
}
