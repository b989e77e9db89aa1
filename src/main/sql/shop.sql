-- The shop's customers with their language short name, territory and time zone.
DROP TABLE IF EXISTS ext_user_profile;
DROP TABLE IF EXISTS customers;

CREATE TABLE customers (
  customer_id INT PRIMARY KEY,
  cust_email VARCHAR(100) NOT NULL,
  nls_language VARCHAR(3),
  nls_territory VARCHAR(30)
);

CREATE TABLE ext_user_profile (
  customer_id INT PRIMARY KEY REFERENCES customers (customer_id),
  timezone VARCHAR(50)
);

INSERT INTO customers VALUES
  (1, 'anna.schmidt@example.com', 'd', 'GERMANY'),
  (2, 'john.smith@example.com', 'us', 'AMERICA'),
  (3, 'li.wei@example.com', 'zhs', 'CHINA'),
  (4, 'marie.dupont@example.com', 'f', 'FRANCE');

INSERT INTO ext_user_profile VALUES
  (1, 'Europe/Berlin'),
  (2, 'America/New_York'),
  (3, 'Asia/Shanghai'),
  (4, 'Europe/Paris');
