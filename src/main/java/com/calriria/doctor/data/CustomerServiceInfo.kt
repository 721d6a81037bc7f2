/*
 * Holds a customer service time string and a list of articles.
 */
package com.calriria.doctor.data

data class CustomerServiceInfo(
    val customer_service_time: String,
    val hot_list: List<ArticleGroup.Article>
)
