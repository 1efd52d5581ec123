package app.datamatrix;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

public final class DataMatrixWriter implements Writer {
	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
		if (contents.isEmpty()) {
			throw new IllegalArgumentException("Found empty contents");
		}

		if (format != BarcodeFormat.DATA_MATRIX) {
			throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
		}

		if (width < 0 || height < 0) {
			throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
		}

		// Defaults used when hints is null or lacks an entry; shape FORCE_NONE leaves the shape
		// unconstrained.
		SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
		Dimension minSize = null;
		Dimension maxSize = null;

		if (hints != null) {
			SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
			if (requestedShape != null) {
				shape = requestedShape;
			}
			minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
			if (minSize == null) {
				minSize = null;
			}
			maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
			if (maxSize == null) {
				maxSize = null;
			}
		}

		// The same shape and size bounds go to both the high-level encoder and the symbol lookup,
		// so the chosen symbol stays within what the codewords were encoded for.
		String codewords = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

		SymbolInfo symbolInfo = SymbolInfo.lookup(codewords.length(), shape, minSize, maxSize, true);

		String encodedCodewords = ErrorCorrection.encodeECC200(codewords, symbolInfo);

		// Placement is sized from the symbol data width by height, the same dimensions
		// encodeMatrix reads back with getBit.
		DefaultPlacement placement =
				new DefaultPlacement(encodedCodewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
		placement.place();

		// Encode the finder pattern and quiet zone on the matrix
		return encodeMatrix(placement, symbolInfo, width, height);
	}

	// Takes the placement (two color) and uses the symbolInfo to render the encoded
	// message on a new image, then scales it to the requested image dimensions.
	private static BitMatrix encodeMatrix(
			DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
		int symbolWidth = symbolInfo.getSymbolDataWidth();
		int symbolHeight = symbolInfo.getSymbolDataHeight();
		// The output grid is the symbol width by height, larger than the data width by height to leave
		// room for the inserted finder rows and columns.
		ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

		// matrixY and matrixX track the output position; they run ahead of y and x by one for
		// every finder row or column inserted so far.
		int matrixY = 0;

		// Draw horizontal finder patterns
		for (int y = 0; y < symbolHeight; y++) {
			// Draw a row of alternating bits above the symbol
			if (y % symbolInfo.matrixHeight == 0) {
				int matrixX = 0;
				for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
					matrix.set(matrixX, matrixY, x % 2 == 0);
					matrixX++;
				}
				matrixY++;
			}

			// Draw a row of the symbol itself
			int matrixX = 0;
			for (int x = 0; x < symbolWidth; x++) {
				// Draw a single vertical finder bit to the left of the symbol
				if (x % symbolInfo.matrixWidth == 0) {
					matrix.set(matrixX, matrixY, true);
					matrixX++;
				}

				matrix.set(matrixX, matrixY, placement.getBit(x, y));
				matrixX++;

				// Draw a single vertical finder bit to the right of the symbol
				if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
					matrix.set(matrixX, matrixY, y % 2 == 0);
					matrixX++;
				}
			}
			matrixY++;

			// Draw a row of the symbol for the bottom finder pattern
			if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
				matrixX = 0;
				for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
					matrix.set(matrixX, matrixY, true);
					matrixX++;
				}
				matrixY++;
			}
		}

		return scaleMatrix(matrix, width, height);
	}

	// Scales the matrix to the requested dimensions, ensuring the final image can handle the
	// size
	// and quiet zone requirements of DataMatrix.
	private static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {
		int symbolWidth = matrix.getWidth();
		int symbolHeight = matrix.getHeight();
		// Raising each requested size to at least the symbol size keeps the integer scale at 1 or
		// more.
		int scaleX = Math.max(width, symbolWidth);
		int scaleY = Math.max(height, symbolHeight);
		// The same scale on both axes keeps modules square. For example, a 10x10 matrix at 64x48
		// gives scale min(6, 4) = 4 and margins of 12 and 4.
		int scale = Math.min(scaleX / symbolWidth, scaleY / symbolHeight);
		int quietZoneWidth = (scaleX - symbolWidth * scale) / 2;
		int quietZoneHeight = (scaleY - symbolHeight * scale) / 2;
		BitMatrix output;

		// If either requested size is too small, the output is the bare symbol at scale 1 with no
		// quiet zone.
		if (height >= symbolHeight && width >= symbolWidth) {
			output = new BitMatrix(width, height);
		} else {
			output = new BitMatrix(symbolWidth, symbolHeight);
			quietZoneWidth = 0;
			quietZoneHeight = 0;
		}
		output.clear();

		// Replicate the symbol for each scaled unit in the final image
		for (int y = 0, outputY = quietZoneHeight; y < symbolHeight; y++, outputY += scale) {
			for (int x = 0, outputX = quietZoneWidth; x < symbolWidth; x++, outputX += scale) {
				if (matrix.get(x, y) == 1) {
					output.setRegion(outputX, outputY, scale, scale);
				}
			}
		}

		return output;
	}
}
