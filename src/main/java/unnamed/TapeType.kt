package unnamed

/** The TAPE setting as the hatch names it (see [CurveType]). */
typealias TapeType = CurveType
