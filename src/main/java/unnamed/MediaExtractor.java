/*
 * Contract for a media parser. An output is attached, input is consumed through advance and
 * readSample, seek repositions, and release frees it. getTracks defaults to an empty list.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface MediaExtractor {
   default List getTracks() {
      SharedListView view = ListConstants.defaultView;
      return EmptyLists.EMPTY;
   }

   void setOutput(ExtractorOutput output);

   void release();

   boolean advance(ExtractorInput input) throws IOException;

   void seek(long position, long timeUs);

   int readSample(ExtractorInput input, PositionHolder position) throws IOException;
}
