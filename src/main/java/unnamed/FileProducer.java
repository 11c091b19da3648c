package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The store file in files/datastore: kind 0 as named (dataStoreFile), kind 1 a preferences file (NAME.preferences_pb). */
public final class FileProducer implements Function0<File> {
    public final Context context;
    public final String name;
    public final byte kind;

    public FileProducer(Context context, String name, byte kind) {
        this.context = context;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        String file = kind == 0 ? name : name + ".preferences_pb";
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + file);
    }
}
