package unnamed;

import java.security.GeneralSecurityException;

/**
 * 原语工厂接口
 */
public interface PrimitiveFactory2 {
    /**
     * create primitive 类型的实例。
     *
     * @param keyProto 密钥对象
     * @return 返回原语实例
     */
    Object getPrimitive(bl4 keyProto) throws GeneralSecurityException;
}
