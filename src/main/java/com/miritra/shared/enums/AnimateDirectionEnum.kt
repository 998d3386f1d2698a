package com.miritra.shared.enums

/**
 * The axis along which a hint arrow swings.
 */
enum class AnimateDirectionEnum {
    HORIZONTAL,
    VERTICAL
}
