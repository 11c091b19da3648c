package unnamed

/** Kotlin-only minified names of graphics types: a measured row/column (yx1), an image bitmap (i9). */
typealias yx1 = MeasureResult
typealias i9 = BitmapImage
