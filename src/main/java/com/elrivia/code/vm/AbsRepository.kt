/*
 * Base for repositories that combine a remote source returning IResource with a local source. One
 * method tries remote first and falls back to local; the other reads local first and goes remote
 * only when the local value is rejected. Successful remote data passes through isSave before save
 * and is then returned.
 */
package com.elrivia.code.vm

import com.elrivia.code.net.IResource
import com.elrivia.code.net.exception.ResourceException

abstract class AbsRepository {
    /**
     * 该函数优先从远程接口拉取数据
     * 如果拉取失败，就读取本地的数据
     * @param remote 远程数据接口
     * @param local 本地数据接口
     * @param save 保存网络得到的数据
     * @param isSave 网络的数据否需要保存到本地。默认都需要保存
     */
    suspend fun<T> fetchRemoteWithLocal(remote: suspend () -> IResource<T>, local: suspend () -> T, save: suspend (T) -> Unit,
                                                  isSave: (T) -> Boolean = { true }): T {
        val resource = remote.invoke()
        if (resource.isSuccess()){
            val data = resource.data()
            if (isSave(data)){
                save.invoke(data)
            }
            return data
        }else{
            // When the remote call fails and local returns null, the failed resource is thrown as
            // a ResourceException; a non-null local value is returned without saving.
            return local.invoke()?:throw ResourceException(resource)
        }
    }

    /**
     * 该函数会判断本地是否有数据，优先读取本地的数据（全部读取或部分读取）
     * 如果获取不到，就去远程接口拉取
     * @param local 本地数据接口
     * @param remote 远程数据接口
     * @param save 保存网络得到的数据
     * @param isUseLocal 是否使用本地的数据，默认判断是否不为null
     * @param isSave 网络的数据否需要保存到本地。默认都需要保存
     */
    suspend fun<T> loadLocalWithRemote(local: suspend () -> T, remote: suspend () -> IResource<T>, save: suspend (T) -> Unit,
                                                 isUseLocal: (T) -> Boolean = { it != null }, isSave: (T) -> Boolean = { true }): T {
        val data = local.invoke()
        // With the default check, null means there is no local data, so for example an empty cache
        // returning null falls through to the remote call.
        if (isUseLocal(data)) {
            return data!!
        } else {
            val resource = remote.invoke()
            if (resource.isSuccess()){
                if (isSave(resource.data())) {
                    save.invoke(resource.data())
                }
                return resource.data()
            }else{
                throw ResourceException(resource)
            }
        }
    }

    /**
     * 清理仓库持有的资源，目前为空实现
     */
    fun onClear(){

    }
}
