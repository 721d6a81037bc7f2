/*
 * Wraps one article, using null when there is none.
 */
package com.calriria.doctor.data

data class PatientArticleInfo(var info: PatientArticle.Article?)
