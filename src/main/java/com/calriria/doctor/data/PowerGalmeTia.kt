/*
 * Declares an empty class with no fields or methods.
 */
package com.calriria.doctor.data

class PowerGalmeTia {
}
