/*
 * Declares an empty sealed root type for photo screen states.
 */
package com.miterio.printer.ui.fragments.photos

sealed class PhotosStates
