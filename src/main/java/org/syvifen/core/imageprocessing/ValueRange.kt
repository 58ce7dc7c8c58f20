package org.syvifen.core.imageprocessing

/**
 * Annotation classes to explain the valid ranges of parameters for Image processings.
 */
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.LOCAL_VARIABLE,
        AnnotationTarget.ANNOTATION_CLASS
)
/**
 * RUNTIME retention keeps the range readable by reflection; both bounds are inclusive unless a
 * flag says otherwise.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ValueRange(val from: Float,
                            val fromInclusive: Boolean = true,
                            val to: Float,
                            val toInclusive: Boolean = true)
