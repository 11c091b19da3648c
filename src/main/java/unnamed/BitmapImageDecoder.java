/*
 * Decodes a compressed image held in an input buffer's backing array into a Bitmap on the output
 * ImageBuffer, then copies the input timestamp across. The pixel-size limit passed to the bitmap
 * decoder comes from maxSize or, when that is -1, from the player service's display size
 * multiplied by the format's tile grid. Decode failures are returned as an ImageDecodeException
 * rather than thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

import app.dravodor.deck.player.DravodorPlayerService;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapImageDecoder extends BufferDecoder
{
	public final DravodorPlayerService playerService;
	public final int maxSize;

	public BitmapImageDecoder(DravodorPlayerService playerService)
	{
		// One input and one output buffer, so only one image can be in flight at a time.
		super(new DecoderInputBuffer[1], new ImageBuffer[1]);
		this.playerService = playerService;
		maxSize = -1;
	}

	@Override
	public final DecodedBuffer createOutputBuffer()
	{
		return new ImageBuffer(this);
	}

	@Override
	public final DecodeException decode(DecoderInputBuffer input, DecodedBuffer output, boolean throwError)
	{
		ImageBuffer image = (ImageBuffer)output;
		ByteBuffer buffer = input.data;
		buffer.getClass();
		// The backing array is handed to the decoder directly, with remaining() as its length, so
		// it must be heap-backed and start at array offset zero.
		Preconditions.require(buffer.hasArray());
		Preconditions.check(buffer.arrayOffset() == 0);
		ImageDecodeException error;
		try
		{
			int maxsize = buffer.remaining();
			int size = maxSize;
			if(size == -1)
			{
				// derive the limit from the display size, scaled by the tile grid
				DravodorPlayerService service = playerService;
				if(service != null)
				{
					Point point = Util.getDisplaySize(service);
					int x = point.x;
					int y = point.y;
					Format format = input.format;
					if(format != null)
					{
						int i = format.tileColumns;
						if(i != -1)
							x *= i;
						int j = format.tileRows;
						if(j != -1)
							y *= j;
					}
					// Example: a 1080x1920 display with 2 tile columns and no row count gives x
					// 2160 and y 1920, so the limit is 2160 * 2 - 1 = 4319.
					size = Math.max(x, y) * 2 - 1;
				}
				else
				{
					// With no service to measure a display, a fixed 4096 limit is used.
					size = 4096;
				}
			}
			Bitmap bitmap = ColorTheme.decodeBitmap(buffer.array(), maxsize, size);
			image.bitmap = bitmap;
		}
		catch(DataParseException e)
		{
			error = new ImageDecodeException("Could not decode image data with BitmapFactory.", e);
			return error;
		}
		catch(IOException ioexception)
		{
			error = new ImageDecodeException(ioexception);
			return error;
		}
		// The timestamp is copied only on success; both failure paths return before this line.
		image.timeUs = input.timeUs;
		return null;
	}
}
